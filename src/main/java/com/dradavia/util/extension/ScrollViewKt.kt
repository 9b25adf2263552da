/*
 * Scrolls a ScrollView fully up or down, with smooth scrolling chosen per call.
 */
package com.dradavia.util.extension

import android.view.View
import android.widget.ScrollView

fun ScrollView.scrollToEnd(smooth: Boolean): Boolean =
    fullScrollToDirection(smooth, View.FOCUS_DOWN)

fun ScrollView.scrollToStart(smooth: Boolean): Boolean =
    fullScrollToDirection(smooth, View.FOCUS_UP)

fun ScrollView.fullScrollToDirection(
    smooth: Boolean,
    direction: Int
): Boolean {
    val originalScrollViewSmoothScrolling = isSmoothScrollingEnabled
    // The previous smooth-scrolling setting is restored after fullScroll, so the choice affects
    // only this call.
    isSmoothScrollingEnabled = smooth
    val scrollViewResult = fullScroll(direction)
    isSmoothScrollingEnabled = originalScrollViewSmoothScrolling
    return scrollViewResult
}
