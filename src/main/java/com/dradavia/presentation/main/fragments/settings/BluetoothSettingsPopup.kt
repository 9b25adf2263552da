/*
 * Fills a dialog builder with the Bluetooth settings popup: a localized title and message, one
 * white OK button with a check icon, and buttons laid out vertically.
 */
package com.dradavia.presentation.main.fragments.settings

import android.widget.LinearLayout

import com.dradavia.R
import com.dradavia.util.HyfeAlertDialog

internal class BluetoothSettingsPopup(private val fragment: SettingsFragment) :
    (HyfeAlertDialog.Builder) -> Unit {

    override fun invoke(builder: HyfeAlertDialog.Builder) {
        builder.title = fragment.getString(R.string.bluetooth_setting_popup_title)
        builder.message = fragment.getString(R.string.bluetooth_setting_popup_msg)
        // Cancelable is set to false, so the only exit shown here is the OK button, whose click
        // dismisses the dialog it receives.
        builder.cancelable = false
        builder.positiveButton =
            HyfeAlertDialog.Button.PositiveButton(
                title = fragment.getString(R.string.all_ok),
                textColor = R.color.colorWhite,
                btnIcon = R.drawable.ic_check_white_24dp,
                onClick = {
                    it.dismiss()
                }
            )
        builder.buttonOrientation = LinearLayout.VERTICAL
    }
}
