/*
 * Jumps a horizontal scroll view to either end, choosing smooth or instant scrolling per call
 * without changing the view's own setting.
 */
package com.dradavia.util.extension

import android.view.View
import android.widget.HorizontalScrollView

fun HorizontalScrollView.scrollToEnd(smooth: Boolean = false): Boolean =
    fullScrollToDirection(smooth, View.FOCUS_RIGHT)
fun HorizontalScrollView.scrollToStart(smooth: Boolean = false): Boolean =
    fullScrollToDirection(smooth, View.FOCUS_LEFT)

fun HorizontalScrollView.fullScrollToDirection(smooth: Boolean, direction: Int): Boolean {
    val smoothDefault = isSmoothScrollingEnabled
    isSmoothScrollingEnabled = smooth
    val result = fullScroll(direction)
    // Restored after fullScroll so later scrolls keep the view's previous smoothness setting.
    isSmoothScrollingEnabled = smoothDefault
    return result
}
