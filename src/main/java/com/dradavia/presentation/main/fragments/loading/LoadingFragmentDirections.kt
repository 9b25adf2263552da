/*
 * Builds the navigation actions for the loading screen as NavDirections objects for the Navigation
 * component. Actions without arguments are wrapped in ActionOnlyNavDirections holding just their
 * action id. The onboarding action carries an array of page types, packed into a Bundle under the
 * key "pageTypes". Global actions are not built here and simply delegate to MainNavDirections, so
 * they produce the same directions as calls made from elsewhere. A caller hands the returned
 * object to a NavController, which reads actionId and arguments.
 */
package com.dradavia.presentation.main.fragments.loading

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

/**
 * The private constructor leaves the class usable only through its companion.
 */
class LoadingFragmentDirections private constructor() {
  /**
   * Private, so callers obtain it only through actionLoadingFragmentToOnBoardingFragment.
   */
  private data class ActionLoadingFragmentToOnBoardingFragment(
    public val pageTypes: Array<OnBoardingFragment.PageType>,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_loadingFragment_to_onBoardingFragment

    override public val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        // The destination reads the array back under this same "pageTypes" key.
        result.putParcelableArray("pageTypes",pageTypes)
        return result
      }
  }

  public companion object {
    public fun actionLoadingFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragment_to_DashboardFragment)

    public fun actionLoadingFragmentToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragment_to_authFragment)

    public fun actionLoadingFragmentToChangeFacebookFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragment_to_changeFacebookFragment)

    public fun actionLoadingFragmentToManagedAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragment_to_managedAuthFragment)

    /**
     * The array is passed through as given, and nothing here checks whether it is empty.
     */
    public fun actionLoadingFragmentToOnBoardingFragment(pageTypes:
        Array<OnBoardingFragment.PageType>): NavDirections =
        ActionLoadingFragmentToOnBoardingFragment(pageTypes)

    public fun actionGlobalToDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalToDashboardFragment()

    public fun actionGlobalToOnBoardingFragment(pageTypes:
        Array<OnBoardingFragment.PageType>): NavDirections =
        MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

    public fun actionGlobalToAuthFragment(): NavDirections =
        MainNavDirections.actionGlobalToAuthFragment()

    /**
     * Forwards the UpdateAvailable state unchanged as the update destination's argument.
     */
    public fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable):
        NavDirections = MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    public fun actionGlobalToHelpCenterFragment(): NavDirections =
        MainNavDirections.actionGlobalToHelpCenterFragment()

    public fun actionGlobalToFeedbackFragment(): NavDirections =
        MainNavDirections.actionGlobalToFeedbackFragment()

    public fun actionGlobalToVoucherFragment(): NavDirections =
        MainNavDirections.actionGlobalToVoucherFragment()

    /**
     * Forwards the flag unchanged as the paywall destination's argument.
     */
    public fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
