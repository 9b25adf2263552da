/*
 * Click handler that clears the email field by passing an empty string to the change callback.
 */
package com.dradavia.presentation.main.fragments.auth.compose

internal class ClearEmailClick(
    private val onEmailValueChanged: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEmailValueChanged("")
    }
}
