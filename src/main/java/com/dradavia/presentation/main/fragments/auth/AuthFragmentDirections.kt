/*
 * Lists the navigation targets reachable from the auth fragment. One action is local to this
 * fragment, and the rest forward to MainNavDirections' global actions. Callers pass the result to
 * a NavController.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

class AuthFragmentDirections private constructor() {
    companion object {
        /**
         * Built here from the fragment's own action id, and ActionOnlyNavDirections carries no
         * arguments, so the disabled screen receives none.
         */
        fun actionAuthFragmentToDisabledFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_authFragment_to_DisabledFragment)

        /**
         * From here on each call forwards to MainNavDirections, not the auth graph, so these
         * target the main graph's global actions.
         */
        fun actionGlobalToDashboardFragment() = MainNavDirections.actionGlobalToDashboardFragment()

        /**
         * The page types array is passed through as the onboarding destination's argument.
         */
        fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>) = MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

        fun actionGlobalToAuthFragment() = MainNavDirections.actionGlobalToAuthFragment()

        fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable) =
            MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

        fun actionGlobalToHelpCenterFragment() = MainNavDirections.actionGlobalToHelpCenterFragment()

        fun actionGlobalToFeedbackFragment() = MainNavDirections.actionGlobalToFeedbackFragment()

        fun actionGlobalToVoucherFragment() = MainNavDirections.actionGlobalToVoucherFragment()

        fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean) =
            MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
    }
}
