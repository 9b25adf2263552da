/*
 * Builds the navigation directions available from the email-verification fragment. Only the first
 * factory uses an action id defined on this fragment. Every other factory forwards to
 * AuthNavGraphDirections with the same arguments, exposing the auth graph's actions and the global
 * actions through this class. The private constructor leaves the companion object as the only
 * entry point.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradavia.R
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

class AuthVerifyEmailFragmentDirections private constructor() {
  companion object {
    /**
     * Targets the auth graph itself and takes no arguments; AuthVerifyEmailNavigationEvent wraps
     * this direction as its landing event.
     */
    fun actionAuthVerifyEmailFragmentToAuthNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authVerifyEmailFragment_to_auth_nav_graph)

    fun actionAuthNavGraphToAuthVerifyEmailFragment(): NavDirections =
        com.dradavia.AuthNavGraphDirections.actionAuthNavGraphToAuthVerifyEmailFragment()

    fun actionAuthNavGraphToAuthChangeFacebookFragment(): NavDirections =
        com.dradavia.AuthNavGraphDirections.actionAuthNavGraphToAuthChangeFacebookFragment()

    /**
     * The page-type array is passed through unchanged as the onboarding destination's argument.
     */
    fun actionAuthNavGraphToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
        com.dradavia.AuthNavGraphDirections.actionAuthNavGraphToOnBoardingFragment(pageTypes)

    fun actionAuthNavGraphToDashboardFragment(): NavDirections =
        com.dradavia.AuthNavGraphDirections.actionAuthNavGraphToDashboardFragment()

    fun actionGlobalToDashboardFragment(): NavDirections =
        com.dradavia.AuthNavGraphDirections.actionGlobalToDashboardFragment()

    fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
        com.dradavia.AuthNavGraphDirections.actionGlobalToOnBoardingFragment(pageTypes)

    fun actionGlobalToAuthFragment(): NavDirections =
        com.dradavia.AuthNavGraphDirections.actionGlobalToAuthFragment()

    /**
     * Carries the available-update model as the update destination's argument.
     */
    fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable):
        NavDirections = com.dradavia.AuthNavGraphDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    fun actionGlobalToHelpCenterFragment(): NavDirections =
        com.dradavia.AuthNavGraphDirections.actionGlobalToHelpCenterFragment()

    fun actionGlobalToFeedbackFragment(): NavDirections =
        com.dradavia.AuthNavGraphDirections.actionGlobalToFeedbackFragment()

    fun actionGlobalToVoucherFragment(): NavDirections =
        com.dradavia.AuthNavGraphDirections.actionGlobalToVoucherFragment()

    /**
     * The flag is forwarded unchanged as the paywall destination's only argument.
     */
    fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        com.dradavia.AuthNavGraphDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
