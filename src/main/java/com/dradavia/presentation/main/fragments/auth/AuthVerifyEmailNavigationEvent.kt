/*
 * Models navigation events leaving the email-verification screen, each carrying its NavDirections;
 * the single event leads back to the auth graph.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.NavDirections

sealed class AuthVerifyEmailNavigationEvent(
    override val direction: NavDirections
) : IAuthNavigationEvent {

    data object LandingNavigationEvent : AuthVerifyEmailNavigationEvent(
        AuthVerifyEmailFragmentDirections.actionAuthVerifyEmailFragmentToAuthNavGraph()
    )
}
