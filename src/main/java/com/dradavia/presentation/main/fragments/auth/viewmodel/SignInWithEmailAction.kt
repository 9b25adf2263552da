/*
 * A zero-argument callable that forwards to the view model's signInWithEmail.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

private class SignInWithEmailAction(
    private val viewModel: AuthSharedViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.signInWithEmail()
}
