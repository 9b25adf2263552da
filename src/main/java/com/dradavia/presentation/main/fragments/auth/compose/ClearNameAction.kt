/*
 * Clears the name by sending an empty string to the change callback.
 */
package com.dradavia.presentation.main.fragments.auth.compose

private class ClearNameAction(
    private val onNameValueChanged: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onNameValueChanged("")
    }
}
