/*
 * Navigation directions for the microphone permission screen, listing the global actions it can
 * take. Each function forwards its arguments unchanged to the same-named function on
 * MainNavDirections, so the destinations and argument handling are defined there. The private
 * constructor means the class is used only through its companion functions.
 */
package com.dradavia.presentation.main.fragments.onboarding.microphone

import androidx.navigation.NavDirections

import com.dradavia.MainNavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

class MicrophonePermissionFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalToDashboardFragment()

    /**
     * The page-type array is passed as is and becomes the onboarding destination's argument.
     */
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

    /**
     * The Boolean is forwarded untouched as the paywall destination's argument.
     */
    fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
