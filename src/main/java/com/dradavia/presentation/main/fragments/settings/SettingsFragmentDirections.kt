/*
 * Supplies the settings screen with the app's global navigation actions by forwarding each call,
 * with its arguments unchanged, to the function of the same name on MainNavDirections and
 * returning the NavDirections it builds. None of these functions keeps state or changes the
 * arguments it receives.
 */
package com.dradavia.presentation.main.fragments.settings

import androidx.annotation.NonNull
import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

/**
 * The private constructor means no instance can be made, so callers reach these actions only
 * through the companion, as in SettingsFragmentDirections.actionGlobalToAuthFragment().
 */
class SettingsFragmentDirections private constructor() {
  companion object {

    @NonNull
    fun actionGlobalToDashboardFragment(): NavDirections = MainNavDirections.actionGlobalToDashboardFragment()

    /**
     * The pageTypes array is handed to MainNavDirections as received.
     */
    @NonNull
    fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>):
        NavDirections = MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

    @NonNull
    fun actionGlobalToAuthFragment(): NavDirections = MainNavDirections.actionGlobalToAuthFragment()

    /**
     * Only the UpdateAvailable state is accepted, so this route cannot be built from any other
     * update state.
     */
    @NonNull
    fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable):
        NavDirections = MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    @NonNull
    fun actionGlobalToHelpCenterFragment(): NavDirections =
        MainNavDirections.actionGlobalToHelpCenterFragment()

    @NonNull
    fun actionGlobalToFeedbackFragment(): NavDirections =
        MainNavDirections.actionGlobalToFeedbackFragment()

    @NonNull
    fun actionGlobalToVoucherFragment(): NavDirections =
        MainNavDirections.actionGlobalToVoucherFragment()

    /**
     * The flag is forwarded unchanged to the paywall destination's arguments.
     */
    @NonNull
    fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
