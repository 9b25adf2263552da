/*
 * Shows a spinner in a modal dialog that back presses and outside taps cannot close, so it stays
 * until the caller stops composing it.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dradavia.presentation.compose.buttonBackground

/**
 * Blocking progress shown while an action runs; it cannot be dismissed by the user, the caller's
 * state removes it.
 */
@Composable
fun CoughLoadingDialog() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        CircularProgressIndicator(color = buttonBackground)
    }
}
