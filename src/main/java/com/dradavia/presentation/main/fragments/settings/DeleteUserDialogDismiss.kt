/*
 * Stateless dismiss handler for the delete-user dialog: it only closes the dialog it is given.
 */
package com.dradavia.presentation.main.fragments.settings

import android.content.DialogInterface

internal object DeleteUserDialogDismiss : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
