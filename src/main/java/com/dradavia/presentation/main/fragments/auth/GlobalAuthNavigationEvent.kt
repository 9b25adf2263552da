/*
 * A stateless singleton event whose direction is built anew on each read as the global action to
 * the auth screen.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.NavDirections

data object GlobalAuthNavigationEvent : IAuthNavigationEvent {
    override val direction: NavDirections
        get() = AuthLandingFragmentDirections.actionGlobalToAuthFragment()
}
