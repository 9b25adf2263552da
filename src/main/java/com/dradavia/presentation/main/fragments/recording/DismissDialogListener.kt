/*
 * Dialog callback that simply dismisses whichever dialog invokes it.
 */
package com.dradavia.presentation.main.fragments.recording

import android.content.DialogInterface

internal object DismissDialogListener : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) = it.dismiss()
}
