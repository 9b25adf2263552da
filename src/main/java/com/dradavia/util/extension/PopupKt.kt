package com.dradavia.util.extension

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.doOnPreDraw
import com.dradavia.R
import com.dradavia.databinding.LayoutBubblePopupBinding

/**
 * Display bubble popup that pops at the bottom of the [View].
 */
fun View.showAlertAtBottom(
    @DrawableRes icon: Int,
    @StringRes description: Int
) {
    val displayWidth = resources.displayMetrics.widthPixels

    // initialize popup
    val popup = PopupWindow(context)
    val popupMargin = resources.getDimensionPixelOffset(R.dimen.md_half_dimen)
    val popupView = View.inflate(context, R.layout.layout_bubble_popup, null)
    val popupBinding = LayoutBubblePopupBinding.bind(popupView)

    // apply custom popup button click listeners
    popupBinding.btnBubblePopupOk.setOnClickListener {
        popup.dismiss()
    }

    popup.contentView = popupView
    // A null background drops the default popup frame so only the inflated bubble is drawn.
    popup.setBackgroundDrawable(null)

    // set the icon
    popupBinding.ivBubblePopupIcon.setImageResource(icon)

    // set description
    popupBinding.tvBubblePopupDescription.text = resources.getString(description)

    // set popup size
    popup.height = WindowManager.LayoutParams.WRAP_CONTENT
    // Width is 68% of the screen, e.g. a 1080 px display gives a 734 px popup; height follows
    // content.
    popup.width = (displayWidth * 0.68F).toInt()

    // set to focusable and hide if touched outside of popup
    popup.isOutsideTouchable = true
    popup.isFocusable = true

    // hide popup first then calculate its width and height for correct popup location
    popup.contentView.visibility = View.INVISIBLE
    // The first show is invisible so the content gets laid out and measured before the visible
    // show.
    popup.showAsDropDown(this)
    popup.contentView.doOnPreDraw {
        popup.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // Dismiss and reshow with the margin as x and y offsets now that the content has been
        // measured.
        popup.dismiss()
        popup.contentView.visibility = View.VISIBLE
        popup.showAsDropDown(this, popupMargin, popupMargin)
        // Dimming runs after the final show, because it needs the popup's window layout params.
        popup.dimBehind()
    }
}

/**
 * Dim behind popup.
 */
fun PopupWindow.dimBehind() {
    val container = contentView.rootView
    val context = contentView.context
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // The root view of a shown popup is attached to its own window, so its params are
    // WindowManager.LayoutParams.
    val p = container.layoutParams as WindowManager.LayoutParams
    // Adds the dim flag to the existing flags rather than replacing them.
    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    p.dimAmount = 0.6f
    wm.updateViewLayout(container, p)
}
