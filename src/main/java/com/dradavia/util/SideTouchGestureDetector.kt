/*
 * Turns single taps on a view into side callbacks. A tap inside the top-left or top-right
 * rectangle of the given size calls the listener with that side and consumes the event.
 */
package com.dradavia.util

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class SideTouchGestureDetector(
    view: View,
    touchAreaWidth: Int,
    touchAreaHeight: Int,
    listener: SideTouchListener
) : GestureDetector(view.context, object : SimpleOnGestureListener() {
    private val leftItemRect: Rect by lazy {
        Rect(
            0,
            0,
            touchAreaWidth,
            touchAreaHeight
        )
    }

    /**
     * Built on the first tap that misses the left rectangle, so it keeps view.width from that
     * moment. For a 1080-wide view and width 200, it spans x from 880 up to but not including
     * 1080.
     */
    private val rightItemRect: Rect by lazy {
        Rect(
            view.width - touchAreaWidth,
            0,
            view.width,
            touchAreaHeight
        )
    }


    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Left is tested first, so on a view too narrow for both rectangles, taps where they
        // overlap report LEFT.
        return if (leftItemRect.contains(e.x.toInt(), e.y.toInt())) {
            listener.onSideTouch(Side.LEFT)
            true
        } else if (rightItemRect.contains(e.x.toInt(), e.y.toInt())) {
            listener.onSideTouch(Side.RIGHT)
            true
        } else {
            super.onSingleTapConfirmed(e)
        }
    }
})
