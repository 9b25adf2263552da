/*
 * Passes each FocusState it receives, unchanged, to the wrapped name-field focus callback, as a
 * one-argument function object.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.ui.focus.FocusState

private class FocusChangeHandler(
    private val onNameTextFiledFocusChanged: (FocusState) -> Unit
) : Function1<FocusState, Unit> {
    override fun invoke(
        focusState: FocusState
    ) {
        onNameTextFiledFocusChanged(focusState)
    }
}
