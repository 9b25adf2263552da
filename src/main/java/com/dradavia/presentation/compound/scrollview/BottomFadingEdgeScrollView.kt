/*
 * Enables the vertical fade at construction and zeroes its top half.
 */
package com.dradavia.presentation.compound.scrollview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that fades only its bottom edge, hinting that more content lies below.
 */
class BottomFadingEdgeScrollView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ScrollView(context, attributeSet) {

    init {
        // Without this the view draws no fade at all, and the override below would have nothing to
        // shape.
        isVerticalFadingEdgeEnabled = true
    }

    override fun getTopFadingEdgeStrength(): Float = 0f
}
