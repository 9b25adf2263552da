/*
 * Contract for auth navigation events: each one supplies the NavDirections the navigator follows.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.NavDirections

interface IAuthNavigationEvent {
    val direction: NavDirections
}
