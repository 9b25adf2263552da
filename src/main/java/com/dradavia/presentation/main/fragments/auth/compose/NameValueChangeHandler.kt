/*
 * A function object that passes each new name text, unchanged, to the wrapped change callback.
 */
package com.dradavia.presentation.main.fragments.auth.compose

private class NameValueChangeHandler(
    private val onNameValueChanged: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(
        newValueText: String
    ) {
        onNameValueChanged(newValueText)
    }
}
