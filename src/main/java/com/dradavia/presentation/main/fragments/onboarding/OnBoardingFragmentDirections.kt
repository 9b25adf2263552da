/*
 * Lists the navigation actions that can be started from the onboarding screen. One action reaches
 * the dashboard through an action id specific to onboarding. Every other function hands off to the
 * matching MainNavDirections global action and passes its arguments on unchanged. The private
 * constructor leaves only the companion functions for callers to use.
 */
package com.dradavia.presentation.main.fragments.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment.PageType

class OnBoardingFragmentDirections private constructor() {
  companion object {
    /**
     * This action has no arguments, so ActionOnlyNavDirections carries only the action id.
     */
    fun actionOnBoardingFragmentToDashboardFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_DashboardFragment)

    /**
     * This also leads to the dashboard, but through the global action rather than the onboarding
     * action id above.
     */
    fun actionGlobalToDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalToDashboardFragment()

    fun actionGlobalToOnBoardingFragment(pageTypes: Array<PageType>): NavDirections =
        MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

    fun actionGlobalToAuthFragment(): NavDirections = MainNavDirections.actionGlobalToAuthFragment()

    fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable): NavDirections =
        MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    fun actionGlobalToHelpCenterFragment(): NavDirections =
        MainNavDirections.actionGlobalToHelpCenterFragment()

    fun actionGlobalToFeedbackFragment(): NavDirections =
        MainNavDirections.actionGlobalToFeedbackFragment()

    fun actionGlobalToVoucherFragment(): NavDirections =
        MainNavDirections.actionGlobalToVoucherFragment()

    fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
