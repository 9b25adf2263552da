/*
 * A function object that forwards each call straight to the wrapped back callback.
 */
package com.dradavia.presentation.main.fragments.auth.compose

private class BackClickHandler(
    private val onBackClicked: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onBackClicked()
    }
}
