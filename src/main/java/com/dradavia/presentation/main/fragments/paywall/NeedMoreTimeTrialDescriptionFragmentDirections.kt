/*
 * Lists the navigation actions available from the need-more-time trial description screen. Every
 * method delegates to the global action of the same name in MainNavDirections, so destinations and
 * argument handling are defined there. The private constructor leaves the companion object as the
 * only way to reach these actions.
 */
package com.dradavia.presentation.main.fragments.paywall

import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

class NeedMoreTimeTrialDescriptionFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalToDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalToDashboardFragment()

    public
        /**
         * The page types are passed to the global action unchanged.
         */
        fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>):
        NavDirections = MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

    public fun actionGlobalToAuthFragment(): NavDirections =
        MainNavDirections.actionGlobalToAuthFragment()

    public
        /**
         * The UpdateAvailable state is passed to the global action as its only argument.
         */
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
         * This flag matches the single argument that PaywallFragmentArgs requires when the paywall
         * reads its arguments back.
         */
        fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
