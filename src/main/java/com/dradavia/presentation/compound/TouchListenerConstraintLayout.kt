/*
 * Wraps ConstraintLayout so an optional callback runs whenever a touch reaches the intercept step,
 * unless the touch falls inside a rectangle taken earlier from a chosen view. Both paths return
 * the superclass result, so this layout never claims the gesture itself.
 */
package com.dradavia.presentation.compound

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradavia.util.extension.globalVisibleRect

class TouchListenerConstraintLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, style: Int = 0
) : ConstraintLayout(
    context, attributeSet, style
) {

    private var onInterceptTouch: (() -> Unit)? = null
    private var excludedArea: Rect? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val areaToExclude = excludedArea
        // The check uses raw screen coordinates, not coordinates local to this layout.
        if (areaToExclude != null && ev != null &&
            areaToExclude.contains(ev.rawX.toInt(), ev.rawY.toInt())
        ) return super.onInterceptTouchEvent(ev)
        onInterceptTouch?.invoke()
        return super.onInterceptTouchEvent(ev)
    }

    fun excludeViewTouchArea(view: View) {
        // The rectangle is stored at call time and is not recomputed on later touches.
        excludedArea = view.globalVisibleRect
    }

    fun setOnInterceptTouchListener(onInterceptTouch: () -> Unit) {
        this.onInterceptTouch = onInterceptTouch
    }

}
