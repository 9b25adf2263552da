/*
 * A zero-argument callable that forwards to the view model's checkIfUserWithEmailExists.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

private class CheckIfUserWithEmailExistsAction(
    private val viewModel: AuthSharedViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.checkIfUserWithEmailExists()
}
