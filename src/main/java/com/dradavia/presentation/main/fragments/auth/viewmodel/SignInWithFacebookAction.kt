/*
 * A callable that calls signInWithFacebook again with the token captured here;
 * signInWithFacebookFlow uses it as its no-internet retry.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

internal class SignInWithFacebookAction(
    private val viewModel: AuthSharedViewModel,
    private val token: String,
) : () -> Unit {
    override fun invoke() = viewModel.signInWithFacebook(token)
}
