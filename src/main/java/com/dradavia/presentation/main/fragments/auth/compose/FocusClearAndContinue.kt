/*
 * Click handler that clears focus and then always calls the continue callback. Unlike
 * ContinueOnDoneAction, it checks no validity flag.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.ui.focus.FocusManager

internal class FocusClearAndContinue(
    private val focusManager: FocusManager,
    private val onContinueClicked: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus()
        onContinueClicked()
    }
}
