/*
 * Provides the navigation actions available from the achievements screen, each forwarding straight
 * to the matching global action in MainNavDirections, so this class defines no destinations or
 * arguments of its own. The private constructor leaves the companion functions as the only entry
 * point, and each returns the NavDirections built by MainNavDirections unchanged.
 */
package com.dradavia.presentation.main.fragments.achievements

import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

class AchievementsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToDashboardFragment(): NavDirections = MainNavDirections.actionGlobalToDashboardFragment()

        /**
         * The page type array is passed through as is, so its order is whatever the caller
         * supplies.
         */
        fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
            MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

        fun actionGlobalToAuthFragment(): NavDirections = MainNavDirections.actionGlobalToAuthFragment()

        /**
         * Only the UpdateAvailable state is accepted here, so other update states cannot be passed
         * to this action.
         */
        fun actionGlobalToUpdateFragment(
            updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable
        ): NavDirections = MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

        fun actionGlobalToHelpCenterFragment(): NavDirections = MainNavDirections.actionGlobalToHelpCenterFragment()

        fun actionGlobalToFeedbackFragment(): NavDirections = MainNavDirections.actionGlobalToFeedbackFragment()

        fun actionGlobalToVoucherFragment(): NavDirections = MainNavDirections.actionGlobalToVoucherFragment()

        /**
         * The flag is forwarded unchanged as the paywall's argument.
         */
        fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
            MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
    }
}
