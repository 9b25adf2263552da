/*
 * Fills in a HyfeAlertDialog builder for logout confirmation. It sets a localized title, a
 * positive button that logs out and dismisses, and a negative button that only dismisses. The
 * strings are read from the given context each time invoke runs.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import android.content.Context

import com.dradavia.R
import com.dradavia.util.HyfeAlertDialog

internal class LogoutDialogBuilder(
    private val context: Context,
    private val onLogoutClicked: () -> Unit,
) : Function1<HyfeAlertDialog.Builder, Unit> {
    override fun invoke(builder: HyfeAlertDialog.Builder) {
        builder.title = context.getString(R.string.logout_dialog_title)
        // LogoutConfirmListener wraps the callback so the dialog closes after the logout runs.
        builder.positiveButton =
            HyfeAlertDialog.Button.PositiveButton(
                title = context.getString(R.string.all_go),
                onClick = LogoutConfirmListener(onLogoutClicked)
            )
        // CancelDismissListener is a shared object, so no state is created for each dialog here.
        builder.negativeButton =
            HyfeAlertDialog.Button.NegativeButton(
                title = context.getString(R.string.all_cancel),
                onClick = CancelDismissListener
            )
    }
}
