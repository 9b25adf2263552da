/*
 * A keyboard submit handler that clears focus on every call. It then invokes onContinueClicked
 * only when both validity flags are true.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class SubmitAction(
    private val focusManager: FocusManager,
    private val nameIsValid: Boolean,
    private val passwordIsValid: Boolean,
    private val onContinueClicked: () -> Unit
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(
        listener: KeyboardActionScope
    ) {
        focusManager.clearFocus()
        // Both flags are the values captured at construction and are not re-read on each call. If
        // either is false, focus is still cleared but continue is skipped.
        if (nameIsValid && passwordIsValid) {
            onContinueClicked()
        }
    }
}
