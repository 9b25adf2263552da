/*
 * Wraps the sign-in screen's forgot-password action as an IAuthNavigationEvent, so it is handled
 * like the graph-level auth events.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.NavDirections

sealed class AuthSignInNavigationEvent(override val direction: NavDirections) : IAuthNavigationEvent {

    data object ForgotPasswordNavigationEvent : AuthSignInNavigationEvent(
        AuthSignInFragmentDirections.actionAuthSignInFragmentToAuthForgotPasswordFragment()
    )
}
