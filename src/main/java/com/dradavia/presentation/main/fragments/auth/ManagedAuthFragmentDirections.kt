/*
 * Exposes this fragment's navigation actions by forwarding each call to the matching global action
 * in MainNavDirections. Every action here is global, so this fragment reaches the dashboard,
 * onboarding, auth, update, help center, feedback, voucher and paywall screens with the same
 * NavDirections as any other screen.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

/**
 * The private constructor means callers use only the companion functions and never create an
 * instance.
 */
class ManagedAuthFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalToDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalToDashboardFragment()

    /**
     * The page types array is passed on as given and not copied or checked here.
     */
    public fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
        MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

    public fun actionGlobalToAuthFragment(): NavDirections =
        MainNavDirections.actionGlobalToAuthFragment()

    public fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable):
        NavDirections = MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    public fun actionGlobalToHelpCenterFragment(): NavDirections =
        MainNavDirections.actionGlobalToHelpCenterFragment()

    public fun actionGlobalToFeedbackFragment(): NavDirections =
        MainNavDirections.actionGlobalToFeedbackFragment()

    public fun actionGlobalToVoucherFragment(): NavDirections =
        MainNavDirections.actionGlobalToVoucherFragment()

    /**
     * The flag goes to the paywall destination as is, with no default applied here.
     */
    public fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
