/*
 * Keyboard action handler that clears focus and then continues only if the email was valid.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ContinueOnDoneAction(
    private val focusManager: FocusManager,
    private val emailIsValid: Boolean,
    private val onContinueClicked: () -> Unit,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // Focus is cleared either way, but the validity flag is fixed when this handler is built,
        // so a new handler is needed when validity changes.
        if (emailIsValid)
            onContinueClicked()
    }
}
