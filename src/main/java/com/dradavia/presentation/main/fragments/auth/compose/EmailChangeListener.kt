/*
 * Adapter that passes each new text value unchanged to the email change callback.
 */
package com.dradavia.presentation.main.fragments.auth.compose

internal class EmailChangeListener(
    private val onEmailValueChanged: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        onEmailValueChanged(value)
    }
}
