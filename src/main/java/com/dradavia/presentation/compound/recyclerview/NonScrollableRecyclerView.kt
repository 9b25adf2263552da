/*
 * With both touch callbacks returning false, the list never claims a gesture, so its drag
 * scrolling never starts.
 */
package com.dradavia.presentation.compound.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that takes no touches, so it never scrolls and taps reach the view that holds it.
 */
class NonScrollableRecyclerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : RecyclerView(context, attributeSet) {

    /**
     * Not intercepting leaves events free to reach the item views first.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean = false
}
