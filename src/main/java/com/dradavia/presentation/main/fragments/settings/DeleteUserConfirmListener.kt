/*
 * Confirms user deletion by running the view model's delete inside the fragment's
 * connection-requiring wrapper.
 */
package com.dradavia.presentation.main.fragments.settings

import android.content.DialogInterface

internal class DeleteUserConfirmListener(private val fragment: SettingsFragment) :
    ((DialogInterface) -> Unit) {

    override fun invoke(dialog: DialogInterface) {
        fragment.executeWithRequiredConnection {
            fragment.viewModel.deleteUser()
        }
        // Dismissal runs after the wrapper returns, whether or not the delete block ran.
        dialog.dismiss()
    }
}
