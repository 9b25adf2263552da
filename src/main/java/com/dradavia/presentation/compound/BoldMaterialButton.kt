/*
 * Subclasses MaterialButton so an optional bold_text XML attribute is read once during
 * construction and passed to setTextPartBold. The default style argument picks up the theme's
 * Material button style.
 */
package com.dradavia.presentation.compound

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.dradavia.R
import com.dradavia.util.extension.setTextPartBold

class BoldMaterialButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = com.google.android.material.R.attr.materialButtonStyle) :
    MaterialButton(context, attributeSet, style) {

    init {
        setup(attributeSet)
    }

    private fun setup(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BoldMaterialButton, 0, 0)
        val boldText = typedArray.getString(R.styleable.BoldMaterialButton_bold_text)
        boldText?.let {
            setTextPartBold(boldText)
        }
        // Recycling comes after the read because a recycled array can no longer be used.
        typedArray.recycle()
    }

}
