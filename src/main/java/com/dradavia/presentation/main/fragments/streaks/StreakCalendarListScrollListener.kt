/*
 * Each upward scroll event with position 0 visible calls loadMoreItems unless isLoading reports a
 * load in progress. The subclass must therefore turn isLoading true as a load starts, or further
 * scroll events request again.
 */
package com.dradavia.presentation.main.fragments.streaks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for older months when the streak calendar is scrolled up to its first row (older pages are
 * prepended at the top).
 */
abstract class StreakCalendarListScrollListener : RecyclerView.OnScrollListener() {

    abstract fun loadMoreItems()

    abstract fun isLoading(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With any other layout manager the listener does nothing.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (dy < 0 && !isLoading() && layoutManager.findFirstVisibleItemPosition() == 0) {
            loadMoreItems()
        }
    }
}
