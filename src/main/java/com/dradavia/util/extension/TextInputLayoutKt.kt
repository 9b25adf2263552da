/*
 * Shows or clears an error on a TextInputLayout by recolouring its box stroke and writing a
 * prefixed message into a separate TextView.
 */
package com.dradavia.util.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.dradavia.R

const val DEFAULT_ERROR_PREFIX = "*"

fun TextInputLayout.setCustomError(errorMsg: String?, errorView: TextView?) {
    boxStrokeColor =
        if (errorMsg == null) ContextCompat.getColor(context, R.color.scooter)
        else ContextCompat.getColor(context, R.color.colorError)
    errorView?.setVisibility(errorMsg != null)
    errorView?.text =
        errorMsg?.let {
            // The span covers index 0 to 1, which colours only the prefix character.
            SpannableString.valueOf("$DEFAULT_ERROR_PREFIX $errorMsg").apply {
                setSpan(
                    ForegroundColorSpan(this@setCustomError.context.getColorSafe(R.color.red)), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    // Focus is requested even when errorMsg is null and the error is being cleared.
    requestFocus()
}
