/*
 * Lists the navigation actions available from the sign-in fragment. Only the forgot-password
 * action is built here, from its resource action ID. Every other function forwards its arguments
 * unchanged to AuthNavGraphDirections, so callers reach graph-level and global destinations
 * through one type. The private constructor leaves the companion functions as the only entry
 * point, and none of them hold state.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradavia.AuthNavGraphDirections
import com.dradavia.R
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

class AuthSignInFragmentDirections private constructor() {
  companion object {
    /**
     * The action takes no arguments, so an ActionOnlyNavDirections carrying just the ID is enough.
     */
    fun actionAuthSignInFragmentToAuthForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authSignInFragment_to_authForgotPasswordFragment)

    fun actionAuthNavGraphToAuthVerifyEmailFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToAuthVerifyEmailFragment()

    fun actionAuthNavGraphToAuthChangeFacebookFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToAuthChangeFacebookFragment()

    /**
     * Callers must pass an array here; AuthNavigationEvent converts its list itself before calling
     * the graph action directly.
     */
    fun actionAuthNavGraphToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToOnBoardingFragment(pageTypes)

    fun actionAuthNavGraphToDashboardFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToDashboardFragment()

    fun actionGlobalToDashboardFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToDashboardFragment()

    fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
        AuthNavGraphDirections.actionGlobalToOnBoardingFragment(pageTypes)

    fun actionGlobalToAuthFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToAuthFragment()

    /**
     * The UpdateAvailable state is forwarded as the destination argument without inspection.
     */
    fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable):
        NavDirections = AuthNavGraphDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    fun actionGlobalToHelpCenterFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToHelpCenterFragment()

    fun actionGlobalToFeedbackFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToFeedbackFragment()

    fun actionGlobalToVoucherFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToVoucherFragment()

    /**
     * The flag is passed through unchanged as the paywall destination's argument.
     */
    fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        AuthNavGraphDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
