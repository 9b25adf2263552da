/*
 * Gives the forgot-password screen navigation targets by forwarding each call to
 * AuthNavGraphDirections, so this screen reuses the auth graph's actions and adds none of its own.
 * Callers get a NavDirections-style value to pass to a NavController. Arguments such as page
 * types, update state or the paywall flag go through unchanged.
 */
package com.dradavia.presentation.main.fragments.auth

import com.dradavia.AuthNavGraphDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

/**
 * The private constructor means the class is never instantiated, so callers only reach these
 * functions through the companion object.
 */
class AuthForgotPasswordFragmentDirections private constructor() {
    companion object {
        /**
         * Actions named authNavGraphTo are those of the enclosing auth graph, so any screen inside
         * it can use them.
         */
        fun actionAuthNavGraphToAuthVerifyEmailFragment() = AuthNavGraphDirections.actionAuthNavGraphToAuthVerifyEmailFragment()

        fun actionAuthNavGraphToAuthChangeFacebookFragment() = AuthNavGraphDirections.actionAuthNavGraphToAuthChangeFacebookFragment()

        fun actionAuthNavGraphToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>) = AuthNavGraphDirections.actionAuthNavGraphToOnBoardingFragment(pageTypes)

        fun actionAuthNavGraphToDashboardFragment() = AuthNavGraphDirections.actionAuthNavGraphToDashboardFragment()

        /**
         * The actionGlobal entries mirror the global actions the auth graph exposes, so the same
         * calls work from deep inside the graph.
         */
        fun actionGlobalToDashboardFragment() = AuthNavGraphDirections.actionGlobalToDashboardFragment()

        fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>) = AuthNavGraphDirections.actionGlobalToOnBoardingFragment(pageTypes)

        fun actionGlobalToAuthFragment() = AuthNavGraphDirections.actionGlobalToAuthFragment()

        /**
         * The UpdateAvailable state is carried as the destination's argument, so the update screen
         * gets the state it should show.
         */
        fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable) = AuthNavGraphDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

        fun actionGlobalToHelpCenterFragment() = AuthNavGraphDirections.actionGlobalToHelpCenterFragment()

        fun actionGlobalToFeedbackFragment() = AuthNavGraphDirections.actionGlobalToFeedbackFragment()

        fun actionGlobalToVoucherFragment() = AuthNavGraphDirections.actionGlobalToVoucherFragment()

        /**
         * The flag goes to the paywall destination as its only argument.
         */
        fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean) = AuthNavGraphDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
    }
}
