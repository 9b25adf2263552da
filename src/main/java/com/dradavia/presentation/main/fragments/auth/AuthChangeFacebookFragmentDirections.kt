/*
 * Provides the navigation actions for the auth change-Facebook fragment as NavDirections
 * factories. The private constructor means the class is never instantiated, so only its companion
 * functions are used. The first function builds an action from its own action id and passes no
 * arguments. Every other function forwards its arguments unchanged to AuthNavGraphDirections, so
 * graph-level and global actions can also be reached through this class.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradavia.AuthNavGraphDirections
import com.dradavia.R
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

class AuthChangeFacebookFragmentDirections private constructor() {
  companion object {
    /**
     * Only the action id is carried, so the destination receives no arguments.
     */
    fun actionAuthChangeFacebookFragmentToAuthNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authChangeFacebookFragment_to_auth_nav_graph)

    fun actionAuthNavGraphToAuthVerifyEmailFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToAuthVerifyEmailFragment()

    fun actionAuthNavGraphToAuthChangeFacebookFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToAuthChangeFacebookFragment()

    /**
     * The pageTypes array is passed on as given, with no copy or check here.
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
     * The update state is forwarded unchanged as the destination's navigation argument.
     */
    fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable): NavDirections =
        AuthNavGraphDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    fun actionGlobalToHelpCenterFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToHelpCenterFragment()

    fun actionGlobalToFeedbackFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToFeedbackFragment()

    fun actionGlobalToVoucherFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToVoucherFragment()

    /**
     * The flag is forwarded as given, and this class adds no default value.
     */
    fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        AuthNavGraphDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
