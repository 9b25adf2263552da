/*
 * A keyboard action handler that ignores the KeyboardActionScope it receives. It asks the
 * FocusManager to move focus one step down to the next focusable element.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private class MoveFocusDownAction(
    private val focusManager: FocusManager,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(
        listener: KeyboardActionScope
    ) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
