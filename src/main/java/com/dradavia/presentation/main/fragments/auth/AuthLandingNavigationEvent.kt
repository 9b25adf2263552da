/*
 * Pairs each landing-screen choice with its NavDirections as a singleton event, so callers pass an
 * event and read direction through IAuthNavigationEvent.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.NavDirections

sealed class AuthLandingNavigationEvent(override val direction: NavDirections) : IAuthNavigationEvent {

    /**
     * Each direction is built once, when its object is first initialized.
     */
    data object FacebookNavigationEvent : AuthLandingNavigationEvent(
        AuthLandingFragmentDirections.actionAuthLandingFragmentToAuthFacebookFragment()
    )

    data object SignInNavigationEvent : AuthLandingNavigationEvent(
        AuthLandingFragmentDirections.actionAuthLandingFragmentToAuthSignInFragment()
    )

    data object SignUpNavigationEvent : AuthLandingNavigationEvent(
        AuthLandingFragmentDirections.actionAuthLandingFragmentToAuthSignUpFragment()
    )
}
