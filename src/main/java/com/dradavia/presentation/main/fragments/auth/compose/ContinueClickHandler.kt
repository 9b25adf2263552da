/*
 * A function object that forwards each call straight to the continue callback.
 */
package com.dradavia.presentation.main.fragments.auth.compose

private class ContinueClickHandler(
    private val onContinueClicked: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onContinueClicked()
    }
}
