/*
 * Gives the sign-up fragment a set of navigation actions. Each one builds its NavDirections by
 * calling the matching AuthNavGraphDirections function with the same arguments, so it reaches the
 * same destinations. The class holds no state, and the calls need no set order.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.NavDirections
import com.dradavia.AuthNavGraphDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

/**
 * The private constructor means no instance can be made, so callers reach these actions only
 * through the companion.
 */
class AuthSignUpFragmentDirections private constructor() {
  companion object {
    fun actionAuthNavGraphToAuthVerifyEmailFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToAuthVerifyEmailFragment()

    fun actionAuthNavGraphToAuthChangeFacebookFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToAuthChangeFacebookFragment()

    /**
     * The pageTypes array is handed on unchanged and goes into the returned NavDirections as its
     * argument.
     */
    fun actionAuthNavGraphToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToOnBoardingFragment(pageTypes)

    fun actionAuthNavGraphToDashboardFragment(): NavDirections =
        AuthNavGraphDirections.actionAuthNavGraphToDashboardFragment()

    /**
     * The global actions are listed next to the auth graph's own actions, so this fragment can
     * leave the graph through the same entry point.
     */
    fun actionGlobalToDashboardFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToDashboardFragment()

    fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
        AuthNavGraphDirections.actionGlobalToOnBoardingFragment(pageTypes)

    fun actionGlobalToAuthFragment(): NavDirections =
        AuthNavGraphDirections.actionGlobalToAuthFragment()

    /**
     * The update destination takes only the UpdateAvailable state of UpdateStateUIModel, so
     * callers must narrow to that case first.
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
     * The flag is passed on to the paywall destination as its argument, with no check or default
     * applied here.
     */
    fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        AuthNavGraphDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
