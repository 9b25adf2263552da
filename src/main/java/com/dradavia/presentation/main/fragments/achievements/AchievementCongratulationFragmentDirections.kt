/*
 * Gives the congratulation screen access to the app-wide global navigation actions by forwarding
 * each call, with its arguments, to the matching MainNavDirections function. The private
 * constructor prevents instances, so the actions are reached only through the companion object.
 * Each function returns a NavDirections value to hand to a NavController.
 */
package com.dradavia.presentation.main.fragments.achievements

import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

class AchievementCongratulationFragmentDirections private constructor() {

    companion object {

        fun actionGlobalToDashboardFragment(): NavDirections =
                MainNavDirections.actionGlobalToDashboardFragment()

        fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
                MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

        fun actionGlobalToAuthFragment(): NavDirections =
                MainNavDirections.actionGlobalToAuthFragment()

        /**
         * The parameter type admits only the UpdateAvailable state, so this helper cannot open the
         * update screen with any other UpdateStateUIModel variant.
         */
        fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable):
                NavDirections = MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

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
