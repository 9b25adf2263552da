/*
 * Holds one stored composable lambda that shows CoughLoadingDialog with no arguments.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCoughLoadingDialogKt {
    val lambda1: @Composable () -> Unit = {
        CoughLoadingDialog()
    }
}
