/*
 * Exposes the navigation actions reachable from the redeem code screen. Each companion function
 * forwards to the MainNavDirections factory of the same name and returns its NavDirections, so any
 * change to a destination or its arguments belongs there.
 */
package com.dradavia.presentation.main.fragments.redeem

import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

/**
 * With a private constructor, the class serves only as a holder for its companion functions.
 */
public class RedeemCodeFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalToDashboardFragment()

    public fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
        MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

    public fun actionGlobalToAuthFragment(): NavDirections =
        MainNavDirections.actionGlobalToAuthFragment()

    /**
     * The parameter type admits only the UpdateAvailable update state, so the compiler rejects any
     * other state for this action.
     */
    public fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable):
        NavDirections = MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    public fun actionGlobalToHelpCenterFragment(): NavDirections =
        MainNavDirections.actionGlobalToHelpCenterFragment()

    public fun actionGlobalToFeedbackFragment(): NavDirections =
        MainNavDirections.actionGlobalToFeedbackFragment()

    public fun actionGlobalToVoucherFragment(): NavDirections =
        MainNavDirections.actionGlobalToVoucherFragment()

    public fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
