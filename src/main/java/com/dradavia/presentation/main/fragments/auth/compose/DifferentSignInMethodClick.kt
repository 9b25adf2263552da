/*
 * Zero-argument click handler that calls the different sign-in method callback directly.
 */
package com.dradavia.presentation.main.fragments.auth.compose

internal class DifferentSignInMethodClick(
    private val onDifferentSignInMethodClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDifferentSignInMethodClicked()
    }
}
