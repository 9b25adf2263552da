/*
 * Confirms logout by running the fragment's logout inside its connection-requiring wrapper, then
 * dismissing the dialog whether or not logout ran.
 */
package com.dradavia.presentation.main.fragments.settings

import android.content.DialogInterface

internal class LogoutConfirmListener(private val fragment: SettingsFragment) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        fragment.executeWithRequiredConnection {
            fragment.logout()
        }
        dialog.dismiss()
    }
}
