/*
 * A zero-argument callable that calls logout on the view model it holds.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

private class LogoutAction(
    private val viewModel: AuthSharedViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.logout()
}
