/*
 * A function object that passes each new password text, unchanged, to the wrapped password change
 * callback.
 */
package com.dradavia.presentation.main.fragments.auth.compose

private class PasswordValueChangeHandler(
    private val onPasswordValueChanged: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(
        newValueText: String
    ) {
        onPasswordValueChanged(newValueText)
    }
}
