/*
 * Gives the Facebook auth fragment the auth navigation graph's actions by passing each call
 * straight on to AuthNavGraphDirections. Callers get NavDirections to hand to a NavController, and
 * arguments such as page types, update state or the more-time flag go through unchanged.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.NavDirections
import com.dradavia.AuthNavGraphDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class AuthFacebookFragmentDirections private constructor() {
  public companion object {
    public fun actionAuthNavGraphToAuthVerifyEmailFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToAuthVerifyEmailFragment()

    public fun actionAuthNavGraphToAuthChangeFacebookFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToAuthChangeFacebookFragment()

    /**
     * The page-type array is handed on as is, so its order and contents are whatever the caller
     * builds.
     */
    public fun actionAuthNavGraphToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>):
        NavDirections = AuthNavGraphDirections.actionAuthNavGraphToOnBoardingFragment(pageTypes)

    public fun actionAuthNavGraphToDashboardFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToDashboardFragment()

    public fun actionGlobalToDashboardFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToDashboardFragment()

    public fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
        AuthNavGraphDirections.actionGlobalToOnBoardingFragment(pageTypes)

    public fun actionGlobalToAuthFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToAuthFragment()

    /**
     * Takes UpdateStateUIModel.UpdateAvailable specifically, so a caller must already hold that
     * state to open the update screen.
     */
    public fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable): NavDirections
        = AuthNavGraphDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    public fun actionGlobalToHelpCenterFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToHelpCenterFragment()

    public fun actionGlobalToFeedbackFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToFeedbackFragment()

    public fun actionGlobalToVoucherFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToVoucherFragment()

    /**
     * The Boolean is forwarded unchanged as the paywall's isNeedMoreTimeAvailable argument.
     */
    public fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        AuthNavGraphDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
