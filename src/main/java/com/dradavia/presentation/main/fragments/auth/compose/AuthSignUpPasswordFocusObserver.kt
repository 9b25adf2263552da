/*
 * Adapts a focus callback into a function object; each invoke forwards the FocusState to it
 * unchanged.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.ui.focus.FocusState

class AuthSignUpPasswordFocusObserver(
    private val onPasswordTextFiledFocusChanged: (FocusState) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        onPasswordTextFiledFocusChanged(focusState)
    }
}
