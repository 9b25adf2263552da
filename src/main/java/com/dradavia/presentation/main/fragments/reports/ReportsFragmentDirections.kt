/*
 * Exposes the reports screen's navigation actions, each forwarding unchanged to the matching
 * global action in MainNavDirections, so this screen reaches the dashboard, onboarding, auth,
 * update, help center, feedback, voucher and paywall destinations through the shared routes.
 * Arguments such as the onboarding page types, the available update state and the paywall flag are
 * passed through as given.
 */
package com.dradavia.presentation.main.fragments.reports

import androidx.navigation.NavDirections

import com.dradavia.MainNavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

/**
 * The private constructor blocks instances, leaving only the companion functions.
 */
class ReportsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToDashboardFragment(): NavDirections = MainNavDirections.actionGlobalToDashboardFragment()

    fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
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
