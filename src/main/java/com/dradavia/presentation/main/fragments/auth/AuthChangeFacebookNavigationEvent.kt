/*
 * Sealed set of navigation events for the change-Facebook screen; each subclass fixes the
 * NavDirections that IAuthNavigationEvent exposes as direction.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.NavDirections

sealed class AuthChangeFacebookNavigationEvent (
    override val direction: NavDirections
) : IAuthNavigationEvent {

    data object LandingNavigationEvent : AuthChangeFacebookNavigationEvent (
        AuthChangeFacebookFragmentDirections.actionAuthChangeFacebookFragmentToAuthNavGraph()
    )
}
