/*
 * Holds one composable lambda with an empty body, which emits nothing when invoked.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFacebookWarningDialogKt {

    val lambda1: @Composable () -> Unit = {}
}
