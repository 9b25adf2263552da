/*
 * Click handler that starts Google sign-in by always passing false to its callback.
 */
package com.dradavia.presentation.main.fragments.auth.compose

internal class GoogleSignInClick(
    private val onGoogleSignInClicked: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onGoogleSignInClicked(false)
    }
}
