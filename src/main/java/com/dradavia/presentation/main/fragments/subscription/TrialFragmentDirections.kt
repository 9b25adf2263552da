/*
 * Lists the navigation actions available from the trial screen as companion-object factories that
 * each return NavDirections. One action belongs only to this screen and leads to the subscription
 * screen. The other actions delegate to MainNavDirections, so the shared global actions match the
 * main graph's id and arguments.
 */
package com.dradavia.presentation.main.fragments.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

class TrialFragmentDirections private constructor() {
  companion object {
    /**
     * Built from the action id alone through ActionOnlyNavDirections, so it carries an empty
     * argument bundle. The id must exist in the graph that hosts the trial screen, or
     * NavController rejects the navigation at runtime.
     */
    public fun actionTrialFragmentToSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trialFragment_to_subscriptionFragment)

    public fun actionGlobalToDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalToDashboardFragment()

    public fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>): NavDirections =
        MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

    public fun actionGlobalToAuthFragment(): NavDirections =
        MainNavDirections.actionGlobalToAuthFragment()

    public fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable):
        NavDirections = MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    public fun actionGlobalToHelpCenterFragment(): NavDirections =
        MainNavDirections.actionGlobalToHelpCenterFragment()

    public fun actionGlobalToFeedbackFragment(): NavDirections =
        MainNavDirections.actionGlobalToFeedbackFragment()

    public fun actionGlobalToVoucherFragment(): NavDirections =
        MainNavDirections.actionGlobalToVoucherFragment()

    public fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
