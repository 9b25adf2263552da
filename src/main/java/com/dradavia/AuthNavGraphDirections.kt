/*
 * Builds NavDirections for actions out of the auth graph: plain actions wrap a fixed id in
 * ActionOnlyNavDirections, onboarding carries a page-type array, and global actions are forwarded
 * to MainNavDirections. Each result exposes the actionId and the arguments Bundle that the
 * Navigation library reads.
 */
package com.dradavia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

/**
 * The private constructor means callers only ever use the companion functions and never hold an
 * instance.
 */
class AuthNavGraphDirections private constructor() {
  /**
   * Being a data class, two instances compare equal only when they share the same array instance,
   * because Kotlin arrays use identity equality.
   */
  private data class ActionAuthNavGraphToOnBoardingFragment(
    val pageTypes: Array<OnBoardingFragment.PageType>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_auth_nav_graph_to_OnBoardingFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A fresh Bundle is built on every read, so nothing carries over between reads; the array
        // goes under the key pageTypes, the name it is read back by.
        val result = Bundle()
        result.putParcelableArray("pageTypes", this.pageTypes as Array<Parcelable>)
        return result
      }
  }

  companion object {
    public fun actionAuthNavGraphToAuthVerifyEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auth_nav_graph_to_authVerifyEmailFragment)

    public fun actionAuthNavGraphToAuthChangeFacebookFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auth_nav_graph_to_authChangeFacebookFragment)

    public fun actionAuthNavGraphToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>):
        NavDirections = ActionAuthNavGraphToOnBoardingFragment(pageTypes)

    public fun actionAuthNavGraphToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auth_nav_graph_to_DashboardFragment)

    /**
     * The global actions below forward to MainNavDirections, so they return the same action ids
     * and argument keys as calling that class directly.
     */
    public fun actionGlobalToDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalToDashboardFragment()

    public fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>):
        NavDirections = MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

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
