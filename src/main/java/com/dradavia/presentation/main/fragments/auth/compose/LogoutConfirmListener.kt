/*
 * Positive-button handler for the logout dialog that runs the logout callback first and then
 * dismisses the dialog.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import android.content.DialogInterface

internal class LogoutConfirmListener(
    private val onLogoutClicked: () -> Unit,
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        onLogoutClicked()
        it.dismiss()
    }
}
