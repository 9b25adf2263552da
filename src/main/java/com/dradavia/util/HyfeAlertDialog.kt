/*
 * Builds and shows a reusable alert dialog with an optional image, title, message and up to two
 * buttons, tied to one LifecycleOwner. Callers fill a Builder through the DSL in the companion
 * build function, then call show. The first show creates the AlertDialog from an inflated layout
 * binding, and later calls reuse it. On the first show while the owner is at least STARTED, an
 * observer dismisses the dialog when the owner is destroyed. The dismiss listener then removes
 * that observer, releases the owner and forwards to the caller's OnDismissListener. The
 * lifecycleOwner, dialog and isLifecycleObserved fields carry this state between show calls, so a
 * different owner is rejected until the first is released.
 */
package com.dradavia.util

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.button.MaterialButton
import com.dradavia.R
import com.dradavia.databinding.HyfeAlertDialogLayoutBinding
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.show

/**
 * Alert dialog with optional image, title, message and buttons
 *
 * @property image Optional image
 * @property title Optional title text
 * @property message Optional message text
 * @property positiveButton Optional positive button data
 * @property negativeButton Optional negative button data
 * @property buttonsOrientation Sets buttons orientation - horizontal vertical
 * @property cancelable Whether the dialog can be cancelled
 * @property onDismissListener Listens dismiss event
 */
class HyfeAlertDialog private constructor(
    var image: Image?,
    var title: String?,
    var message: String?,
    var cancelable: Boolean,
    var positiveButton: Button?,
    var negativeButton: Button?,
    var buttonsOrientation: Int,
    var onDismissListener: OnDismissListener?
) {

    /**
     * Owner passed to the last show call. It is cleared on dismiss, or when show finds a
     * non-showing dialog under an owner that is not yet STARTED, so a different owner can then be
     * accepted.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Created on the first show and kept for later calls, so view and button setup run once per
     * instance. Changing the public var properties afterwards does not alter an existing dialog.
     */
    private var dialog: AlertDialog? = null
    /**
     * Stops repeated shows from adding a second lifecycle observer and dismiss listener. The
     * dismiss listener resets it.
     */
    private var isLifecycleObserved = false
    /**
     * Assigned in createDialog. clearState reads it, so clearState must only run after a dialog
     * exists.
     */
    private lateinit var binding: HyfeAlertDialogLayoutBinding

    fun show(context: Context, lifecycleOwner: LifecycleOwner): DialogInterface {
        if (this.lifecycleOwner != null && this.lifecycleOwner != lifecycleOwner) {
            // require(false) always throws IllegalArgumentException, so a second, different owner
            // fails while one is held. Passing the same owner again is accepted.
            require(false) { "HyfeAlertDialog already has a LifecycleOwner and can't handle more that one parent lifecycle" }
        }
        this.lifecycleOwner = lifecycleOwner

        dialog = dialog ?: createDialog(context)
        dialog?.let {
            // Showing is allowed only while the owner is at least STARTED; otherwise a showing
            // dialog has its listeners cleared and is dismissed, and the owner is released.
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // Registers the observer and dismiss listener once per owner. The dialog is then
                // shown only if it is not already visible, so calling show on a visible dialog
                // does nothing more.
                handleParentLifecycle(it, lifecycleOwner)
                if (!it.isShowing) {
                    it.show()
                }
            } else if (it.isShowing) {
                clearState()
                it.dismiss()
            } else {
                this.lifecycleOwner = null
            }
        }
        // Non-null because the assignment above set it. The dialog is returned even when it was
        // not shown or was just dismissed.
        return dialog!!
    }

    private fun handleParentLifecycle(dialog: Dialog, lifecycleOwner: LifecycleOwner) {
        if (!isLifecycleObserved) {
            val lifecycleObserver = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // Button listeners are cleared before dismissing, and the dismiss also fires
                    // the dismiss listener registered below.
                    clearState()
                    dialog.dismiss()
                    logd("HyfeAlertDialog", "ON DESTROY")
                }
            }
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            // Replaces any dismiss listener on the dialog. It undoes the observer registration and
            // clears the flag so a later show registers again, then forwards to the caller's
            // listener.
            dialog.setOnDismissListener { di ->
                logd("HyfeAlertDialog", "onDismissListener")
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
                this.lifecycleOwner = null
                isLifecycleObserved = false
                onDismissListener?.onDismiss(di)
            }
            isLifecycleObserved = true
        }
    }

    private fun createDialog(context: Context): AlertDialog {
        binding = HyfeAlertDialogLayoutBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(cancelable)
            .create()

        // Both the decor view and the window background are set to the colorTransparent resource.
        dialog.window?.peekDecorView()?.setBackgroundResource(R.color.colorTransparent)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)

        // show image
        image?.let {
            // Scale is applied to both axes, so a scale of 0.5f draws the image at half width and
            // half height. The default 1f leaves it unchanged.
            binding.hyfeAlertDialogImage.scaleX = it.scale
            binding.hyfeAlertDialogImage.scaleY = it.scale
            binding.hyfeAlertDialogImage.setImageResource(it.imgRes)
        }

        // show title
        title?.let {
            binding.hyfeAlertDialogTitle.setTextAndShow(it)
        }

        // show message
        message?.let {
            binding.hyfeAlertDialogMessage.text = it
            // The message goes into its text view, but the show extension is called on the
            // surrounding container.
            binding.hyfeAlertDialogMessageContainer.show()
        }

        // Show buttons
        // Horizontal and vertical orientations use separate button views
        if (buttonsOrientation == HORIZONTAL) {
            // Only buttons with data are set up. Any orientation value other than HORIZONTAL, for
            // example VERTICAL (1), selects the vertical button views.
            positiveButton?.let { setupButton(binding.hyfeAlertPositiveButton, dialog, it) }
            negativeButton?.let { setupButton(binding.hyfeAlertNegativeButton, dialog, it) }
        } else {
            positiveButton?.let { setupButton(binding.hyfeAlertPositiveVerticalButton, dialog, it) }
            negativeButton?.let { setupButton(binding.hyfeAlertNegativeVerticalButton, dialog, it) }
        }

        return dialog
    }

    /**
     * Takes a nullable view and skips every step when it is null. Otherwise it sets the title,
     * text color, optional icon and a click handler that receives this dialog.
     */
    private fun setupButton(button: MaterialButton?, dialog: Dialog, buttonModel: Button) {

        button?.run {
            setTextAndShow(buttonModel.btnTitle)
        }

        // btnTextColor is resolved against the dialog's context. The positive default is a color
        // list resource.
        button?.run { setTextColor(ContextCompat.getColor(dialog.context, buttonModel.btnTextColor)) }
        buttonModel.btnIconDrawable?.let {
            button?.let { button ->
                button.icon = ContextCompat.getDrawable(dialog.context, it)
            }
        }

        // The handler gets the dialog as a DialogInterface and does not dismiss it; the callback
        // decides that.
        button?.setOnClickListener { buttonModel.onBtnClick(dialog) }
    }

    /**
     * Detaches click listeners from all four button views, whichever orientation was used, so the
     * callbacks stop firing once lifecycle handling dismisses the dialog.
     */
    private fun clearState() {
        binding.hyfeAlertPositiveVerticalButton.setOnClickListener(null)
        binding.hyfeAlertPositiveButton.setOnClickListener(null)
        binding.hyfeAlertNegativeButton.setOnClickListener(null)
        binding.hyfeAlertNegativeVerticalButton.setOnClickListener(null)
    }

    /**
     * Source-only constraint limiting buttonOrientation to HORIZONTAL or VERTICAL. It is not kept
     * at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(HORIZONTAL, VERTICAL)
    annotation class OrientationMode

    interface OnDismissListener {
        fun onDismiss(dialog: DialogInterface)
    }

    data class Image(@DrawableRes val imgRes: Int, val scale: Float = 1f)

    /**
     * Sealed, so PositiveButton and NegativeButton are the only subclasses. Each forwards its own
     * constructor values to these base properties, which setupButton reads.
     */
    sealed class Button(
        val btnTitle: String,
        @ColorRes val btnTextColor: Int,
        @DrawableRes val btnIconDrawable: Int?,
        val onBtnClick: (DialogInterface) -> Unit
    ) {

        data class PositiveButton(
            val title: String,
            @ColorRes val textColor: Int = R.color.secondary_button_color_list,
            @DrawableRes val btnIcon: Int? = null,
            val onClick: (DialogInterface) -> Unit
        ) : Button(title, textColor, btnIcon, onBtnClick = onClick)

        data class NegativeButton(
            val title: String,
            @ColorRes val textColor: Int = R.color.lightSlateGray,
            @DrawableRes val btnIcon: Int? = null,
            val onClick: (DialogInterface) -> Unit
        ) : Button(title, textColor, btnIcon, onBtnClick = onClick)
    }

    /**
     * The no-arg constructor is private, so a Builder is made only through the init lambda, which
     * sets the vars before build is called.
     */
    class Builder {
        var image: Image? = null
        var title: String? = null
        var message: String? = null
        var positiveButton: Button? = null
        var negativeButton: Button? = null
        @OrientationMode
        var buttonOrientation: Int = HORIZONTAL
        var cancelable: Boolean = true
        var onDismissListener: OnDismissListener? = null

        private constructor()
        constructor(init: Builder.() -> Unit) : this() {
            init()
        }

        /**
         * Copies the current builder values into a new dialog. Later builder changes do not affect
         * it.
         */
        fun build(): HyfeAlertDialog =
            HyfeAlertDialog(
                image, title, message, cancelable, positiveButton, negativeButton, buttonOrientation,
                onDismissListener
            )
    }

    /**
     * Used for the title and buttons: sets the text, then calls the show extension.
     */
    private fun TextView.setTextAndShow(text: String) {
        setText(text)
        show()
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1

        /**
         * DSL entry point, for example build { title = "T"; positiveButton =
         * Button.PositiveButton("OK") { it.dismiss() } }.
         */
        inline fun build(noinline init: Builder.() -> Unit): HyfeAlertDialog = Builder(init).build()
    }
}
