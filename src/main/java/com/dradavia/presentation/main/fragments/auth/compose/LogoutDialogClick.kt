/*
 * Click handler that builds and shows the logout confirmation dialog each time it is invoked.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.dradavia.util.HyfeAlertDialog

internal class LogoutDialogClick(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val onLogoutClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A new builder and a new dialog are made on every click, so repeated taps each call show
        // with the same context and lifecycle owner.
        HyfeAlertDialog.build(
            LogoutDialogBuilder(
                context = context,
                onLogoutClicked = onLogoutClicked
            )
        ).show(context, lifecycleOwner)
    }
}
