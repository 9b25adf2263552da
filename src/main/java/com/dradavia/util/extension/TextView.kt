/*
 * Extension functions that restyle a TextView in place. The span helpers copy the current text, or
 * a given string, into a SpannableString, attach spans over a range found by index or by searching
 * for a substring, and set the result back with the SPANNABLE buffer type. Several helpers check
 * that start and end fall within 0..length and skip the span rather than throw, so an unmatched or
 * out-of-range part leaves the text unstyled. setClickableText also installs LinkMovementMethod,
 * which lets the ClickableSpan receive taps.
 */
package com.dradavia.util.extension

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.dradavia.R

/**
 * compoundDrawables always has four slots (start/left, top, end/right, bottom), and empty slots
 * are null, hence the safe call. SRC_IN replaces each pixel's colour but keeps its alpha, so the
 * icon's shape is preserved.
 */
fun TextView.setDrawableColor(@ColorInt color: Int) {
    for (drawable in compoundDrawables) {
        drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

fun TextView.strikeThruText() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.underline() {
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Zero-pads each value below 10 before formatting, so time(9, 5) passes "09" and "05" to the
 * all_time_mask string.
 */
fun TextView.time(first: Int, second: Int) {
    val hour = if (first < 10) "0${first}" else first.toString()
    val min = if (second < 10) "0${second}" else second.toString()
    text = resources.getString(R.string.all_time_mask, hour, min)
}

fun TextView.setTextCustomColor(text: String, colorId: Int) {
    // The span is built on a copy of the text already shown; the text parameter only selects which
    // part to colour.
    val s: Spannable = SpannableString(this.text)
    val spanRange: IntRange = 0..this.text.length
    // Only the first match is coloured; with no match indexOf returns -1, start falls outside
    // spanRange and the text is reset unchanged.
    val start = this.text.indexOf(text)
    val end = start + text.length
    if (start in spanRange && end in spanRange) {
        s.setSpan(
            ForegroundColorSpan(context.getColorSafe(colorId)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    setText(s, TextView.BufferType.SPANNABLE)
}

fun TextView.setTextCustomStriked(text: String) {
    val s: Spannable = SpannableString(this.text)
    val spanRange: IntRange = 0..this.text.length
    val start = this.text.indexOf(text)
    val end = start + text.length
    if (start in spanRange && end in spanRange) {
        s.setSpan(
            StrikethroughSpan(),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    setText(s, TextView.BufferType.SPANNABLE)
}

/**
 * Ignores the current text and shows originalText with from..to coloured and bold, and optionally
 * resized. For example, "Total 42" with from = 6 and to = 8 styles "42".
 */
fun TextView.setCustomText(
    from: Int,
    to: Int,
    originalText: String,
    @ColorRes textColorId: Int,
    @DimenRes textSize: Int? = null
) {
    val s: Spannable = SpannableString(originalText)
    // The range includes length, so a span ending exactly at the last character, as in to =
    // length, is accepted.
    val spanRange: IntRange = 0..originalText.length
    if (from in spanRange && to in spanRange) {
        s.setSpan(
            ForegroundColorSpan(context.getColorSafe(textColorId)),
            from,
            to,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        s.setSpan(
            StyleSpan(Typeface.BOLD),
            from,
            to,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The dimension resource is resolved to whole pixels, which AbsoluteSizeSpan expects by
        // default.
        textSize?.let {
            val textSizePx = context.resources.getDimensionPixelSize(it)
            s.setSpan(
                AbsoluteSizeSpan(textSizePx),
                from,
                to,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    setText(s, TextView.BufferType.SPANNABLE)
}

/**
 * Index-based counterpart of setTextCustomColor, applied to the current text.
 */
fun TextView.setTextPartColor(from: Int, to: Int, colorId: Int) {
    val s: Spannable = SpannableString(text)
    val spanRange: IntRange = 0..text.length

    if (from in spanRange && to in spanRange) {
        s.setSpan(
            ForegroundColorSpan(context.getColorSafe(colorId)),
            from,
            to,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    setText(s, TextView.BufferType.SPANNABLE)
}

fun TextView.setTextPartBold(text: String) {
    val s: Spannable = SpannableString(this.text)
    val spanRange: IntRange = 0..this.text.length
    // Matching ignores case, so "total" bolds "Total" in the shown text.
    val start = this.text.indexOf(text, ignoreCase = true)
    val end = start + text.length
    if (start in spanRange && end in spanRange) {
        s.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    setText(s, TextView.BufferType.SPANNABLE)
}

fun TextView.setClickableText(
    part: String,
    @ColorRes highlightColor: Int = R.color.colorPrimary,
    onClick: () -> Unit
) {
    val ss = SpannableString(text)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClick()
        }
    }

    // Falls back to the start of the text when part is not found
    val start = text.toString().indexOf(part).takeIf { it >= 0 } ?: 0
    // Clamping keeps end within the text when the fallback start of 0 is combined with a part
    // longer than the text.
    val end = minOf(start + part.length, ss.length)
    ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    ss.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    ss.setSpan(ForegroundColorSpan(context.getColorSafe(highlightColor)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Without this movement method, taps on the ClickableSpan are not dispatched to onClick.
    movementMethod = LinkMovementMethod.getInstance()

    setText(ss, TextView.BufferType.SPANNABLE)
}
