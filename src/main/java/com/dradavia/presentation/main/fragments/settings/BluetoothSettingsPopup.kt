package com.dradavia.presentation.main.fragments.settings

import android.widget.LinearLayout

import com.dradavia.R
import com.dradavia.util.HyfeAlertDialog

internal class BluetoothSettingsPopup(private val fragment: SettingsFragment) :
    (HyfeAlertDialog.Builder) -> Unit {

    override fun invoke(builder: HyfeAlertDialog.Builder) {
        builder.setTitle(fragment.getString(R.string.bluetooth_setting_popup_title))
        builder.setMessage(fragment.getString(R.string.bluetooth_setting_popup_msg))
        // The dialog can only be closed through the OK button.
        builder.setCancelable(false)
        // The only button just dismisses the dialog and changes no Bluetooth setting.
        builder.setPositiveButton(
            HyfeAlertDialog.Button.PositiveButton(
                buttonText = fragment.getString(R.string.all_ok),
                backgroundColor = R.color.colorWhite,
                buttonIcon = R.drawable.ic_check_white_24dp,
                onClick = {
                    it.dismiss()
                }
            )
        )
        // A vertical layout stacks the buttons instead of placing them side by side.
        builder.setButtonOrientation(LinearLayout.VERTICAL)
    }
}
