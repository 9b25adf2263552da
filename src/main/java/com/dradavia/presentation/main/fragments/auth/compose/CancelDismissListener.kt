/*
 * Dialog button handler that only dismisses the dialog it receives, doing nothing else.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import android.content.DialogInterface

internal object CancelDismissListener : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
