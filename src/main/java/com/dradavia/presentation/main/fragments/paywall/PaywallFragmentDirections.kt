/*
 * Lists the navigation actions reachable from the paywall screen. Only
 * actionPaywallFragmentToNeedMoreTimeToDecideFragment is local to this screen: it wraps its action
 * id in ActionOnlyNavDirections and carries no arguments. Every other method forwards to the
 * global action of the same name in MainNavDirections, which gives the same set that
 * NeedMoreTimeTrialDescriptionFragmentDirections exposes.
 */
package com.dradavia.presentation.main.fragments.paywall

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

class PaywallFragmentDirections private constructor() {
  companion object {
    /**
     * No arguments are attached, so the need-more-time screen receives an empty argument set
     * through this action.
     */
    public fun actionPaywallFragmentToNeedMoreTimeToDecideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paywallFragment_to_needMoreTimeToDecideFragment)

    public fun actionGlobalToDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalToDashboardFragment()

    public
        fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>):
        NavDirections = MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

    public fun actionGlobalToAuthFragment(): NavDirections =
        MainNavDirections.actionGlobalToAuthFragment()

    public
        fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable):
        NavDirections =
        MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    public fun actionGlobalToHelpCenterFragment(): NavDirections =
        MainNavDirections.actionGlobalToHelpCenterFragment()

    public fun actionGlobalToFeedbackFragment(): NavDirections =
        MainNavDirections.actionGlobalToFeedbackFragment()

    public fun actionGlobalToVoucherFragment(): NavDirections =
        MainNavDirections.actionGlobalToVoucherFragment()

    public
        /**
         * Navigating to the paywall from the paywall still goes through the global action, and
         * isNeedMoreTimeAvailable is passed on without change.
         */
        fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
