/*
 * Models each navigation target reachable from the auth graph as a subtype that builds its
 * NavDirections once, at construction. Each exposes that NavDirections through the direction
 * property that IAuthNavigationEvent requires.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.NavDirections
import com.dradavia.AuthNavGraphDirections
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

sealed class AuthNavigationEvent(override val direction: NavDirections) : IAuthNavigationEvent {

    /**
     * The page list is converted to an array because the generated onboarding action takes an
     * array; equality still compares the list.
     */
    data class OnBoardingNavigationEvent(val onboardingPageTypes: List<OnBoardingFragment.PageType>) : AuthNavigationEvent(
        AuthNavGraphDirections.actionAuthNavGraphToOnBoardingFragment(pageTypes = onboardingPageTypes.toTypedArray())
    )

    data object DashboardNavigationEvent : AuthNavigationEvent(
        AuthNavGraphDirections.actionAuthNavGraphToDashboardFragment()
    )

    data object VerifyEmailNavigationEvent : AuthNavigationEvent(
        AuthNavGraphDirections.actionAuthNavGraphToAuthVerifyEmailFragment()
    )

    data object ChangeFacebookProviderNavigationEvent : AuthNavigationEvent(
        AuthNavGraphDirections.actionAuthNavGraphToAuthChangeFacebookFragment()
    )
}
