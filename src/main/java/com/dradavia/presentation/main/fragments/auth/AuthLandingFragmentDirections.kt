/*
 * Builds the NavDirections used to leave the auth landing destination, without instantiating the
 * class. The actions that belong to the landing destination are built here from their action ids.
 * Graph-level and global actions are forwarded to AuthNavGraphDirections, so callers holding only
 * this class can still reach them. The private constructor leaves the companion object as the only
 * way in.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradavia.AuthNavGraphDirections
import com.dradavia.R
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

class AuthLandingFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and an empty argument bundle, so these
     * three landing actions carry no arguments.
     */
    public fun actionAuthLandingFragmentToAuthFacebookFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authLandingFragment_to_authFacebookFragment)

    public fun actionAuthLandingFragmentToAuthSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authLandingFragment_to_authSignInFragment)

    public fun actionAuthLandingFragmentToAuthSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authLandingFragment_to_authSignUpFragment)

    public fun actionAuthNavGraphToAuthVerifyEmailFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToAuthVerifyEmailFragment()

    public fun actionAuthNavGraphToAuthChangeFacebookFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToAuthChangeFacebookFragment()

    public
        /**
         * The page-type array is handed unchanged to AuthNavGraphDirections, and the result is
         * whatever direction that class builds for the graph-level onboarding action.
         */
        fun actionAuthNavGraphToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>):
        NavDirections = AuthNavGraphDirections.actionAuthNavGraphToOnBoardingFragment(pageTypes)

    public fun actionAuthNavGraphToDashboardFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToDashboardFragment()

    public fun actionGlobalToDashboardFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToDashboardFragment()

    public
        fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>):
        NavDirections = AuthNavGraphDirections.actionGlobalToOnBoardingFragment(pageTypes)

    public fun actionGlobalToAuthFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToAuthFragment()

    /**
     * Only the UpdateAvailable case of UpdateStateUIModel is accepted here, so no other update
     * state can be passed to this action.
     */
    public fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable):
        NavDirections = AuthNavGraphDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    public fun actionGlobalToHelpCenterFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToHelpCenterFragment()

    public fun actionGlobalToFeedbackFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToFeedbackFragment()

    public fun actionGlobalToVoucherFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToVoucherFragment()

    /**
     * The flag goes straight into the graph-level paywall action as its only argument.
     */
    public fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        AuthNavGraphDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
