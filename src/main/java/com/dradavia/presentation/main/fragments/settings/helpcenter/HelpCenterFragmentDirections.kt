/*
 * Supplies the help-center screen with the app's global navigation actions by forwarding each
 * call, with its arguments unchanged, to the function of the same name on MainNavDirections. None
 * of these functions holds state, so the actions reached here are the same ones the other screens
 * build through MainNavDirections.
 */
package com.dradavia.presentation.main.fragments.settings.helpcenter

import androidx.annotation.NonNull
import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

/**
 * The private constructor prevents any instance, so these actions are called only through the
 * companion.
 */
class HelpCenterFragmentDirections private constructor() {
  companion object {

    @NonNull
    fun actionGlobalToDashboardFragment(): NavDirections = MainNavDirections.actionGlobalToDashboardFragment()

    /**
     * The array of onboarding page types is forwarded as received.
     */
    @NonNull
    fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>):
        NavDirections = MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

    @NonNull
    fun actionGlobalToAuthFragment(): NavDirections = MainNavDirections.actionGlobalToAuthFragment()

    /**
     * Only the UpdateAvailable state can be passed to the update destination.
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
