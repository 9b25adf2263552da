/*
 * Gives this screen its navigation actions as static functions. Each one forwards to the matching
 * global action in MainNavDirections, passing its arguments through unchanged.
 */
package com.dradavia.presentation.main.fragments.onboarding.agreement

import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

/**
 * The private constructor and the companion-only members mean this class is used only through its
 * static functions, never as an instance.
 */
class AgreementFragmentDirections private constructor() {

    companion object {

        fun actionGlobalToDashboardFragment(): NavDirections = MainNavDirections.actionGlobalToDashboardFragment()

        fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
                MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

        fun actionGlobalToAuthFragment(): NavDirections = MainNavDirections.actionGlobalToAuthFragment()

        fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable): NavDirections =
                MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

        fun actionGlobalToHelpCenterFragment(): NavDirections = MainNavDirections.actionGlobalToHelpCenterFragment()

        fun actionGlobalToFeedbackFragment(): NavDirections = MainNavDirections.actionGlobalToFeedbackFragment()

        fun actionGlobalToVoucherFragment(): NavDirections = MainNavDirections.actionGlobalToVoucherFragment()

        /**
         * The boolean is passed to the paywall destination as its only argument.
         */
        fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
                MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
    }
}
