/*
 * Exposes the app-wide navigation actions from the feedback screen's scope. Each companion
 * function returns the NavDirections built by the matching MainNavDirections function and passes
 * its argument straight through. The private constructor means callers use only the companion
 * object and never create an instance.
 */
package com.dradavia.presentation.main.fragments.feedback

import androidx.navigation.NavDirections

import com.dradavia.MainNavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

class FeedbackFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalToDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalToDashboardFragment()

    /**
     * The page-type array goes to MainNavDirections as given, and how it is stored in the action's
     * arguments is decided there.
     */
    public fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections
        = MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

    public fun actionGlobalToAuthFragment(): NavDirections =
        MainNavDirections.actionGlobalToAuthFragment()

    public fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable): NavDirections
        = MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    public fun actionGlobalToHelpCenterFragment(): NavDirections =
        MainNavDirections.actionGlobalToHelpCenterFragment()

    public fun actionGlobalToFeedbackFragment(): NavDirections =
        MainNavDirections.actionGlobalToFeedbackFragment()

    public fun actionGlobalToVoucherFragment(): NavDirections =
        MainNavDirections.actionGlobalToVoucherFragment()

    /**
     * The flag goes to the paywall action unchecked.
     */
    public fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean):
        NavDirections = MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
