/*
 * Stateless handler that only dismisses the logout dialog passed to it.
 */
package com.dradavia.presentation.main.fragments.settings

import android.content.DialogInterface

internal object LogoutDialogDismiss : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
