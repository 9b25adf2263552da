/*
 * A zero-argument callable that runs the view model's checkIfUserWithEmailExists check.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

private class SendRecoveryEmailAction(
    private val viewModel: AuthSharedViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.checkIfUserWithEmailExists()
}
