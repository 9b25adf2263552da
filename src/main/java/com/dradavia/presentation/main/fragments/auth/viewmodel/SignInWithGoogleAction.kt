/*
 * A callable that calls the view model's signInWithGoogle with the signInOnly flag it was built
 * with.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

private class SignInWithGoogleAction(
    private val viewModel: AuthSharedViewModel,
    private val signInOnly: Boolean,
) : () -> Unit {
    override fun invoke() = viewModel.signInWithGoogle(signInOnly)
}
