/*
 * A zero-argument callable that invokes the view model's signInWithEmail.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

private class SignUpWithEmailAction(
    private val viewModel: AuthSharedViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.signInWithEmail()
}
