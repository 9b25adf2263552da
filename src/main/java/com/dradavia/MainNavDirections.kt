/*
 * Builds NavDirections for the main graph's global actions, each pairing a fixed action id with an
 * arguments Bundle. Actions with no arguments use ActionOnlyNavDirections; onboarding, update and
 * paywall use private data classes whose arguments getter packs their value into a new Bundle on
 * each read. Only the companion functions are reachable, and AuthNavGraphDirections forwards its
 * global actions here.
 */
package com.dradavia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment
import java.io.Serializable

class MainNavDirections private constructor() {
  private data class ActionGlobalToOnBoardingFragment(
    val pageTypes: Array<OnBoardingFragment.PageType>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_OnBoardingFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putParcelableArray("pageTypes", this.pageTypes as Array<Parcelable>)
        return result
      }
  }

  /**
   * Holds the update state passed with this action; packing it into a Bundle is put off until
   * arguments is read.
   */
  private data class ActionGlobalToUpdateFragment(
    val updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_UpdateFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type check runs at runtime: Parcelable is tried first, so a type implementing both
        // is stored with putParcelable, and Serializable is the fallback.
        if (Parcelable::class.java.isAssignableFrom(UpdateStateUIModel.UpdateAvailable::class.java)) {
          result.putParcelable("updateFragmentStateArgs",
              this.updateFragmentStateArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateStateUIModel.UpdateAvailable::class.java)) {
          result.putSerializable("updateFragmentStateArgs",
              this.updateFragmentStateArgs as Serializable)
        } else {
          // Reached only when the type is neither; the exception surfaces when arguments is read,
          // not when the directions object is created.
          throw UnsupportedOperationException(UpdateStateUIModel.UpdateAvailable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalToPaywallFragment(
    val isNeedMoreTimeAvailable: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_paywallFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is stored under the key isNeedMoreTimeAvailable; a Boolean needs no type check,
        // unlike the update argument.
        result.putBoolean("isNeedMoreTimeAvailable", this.isNeedMoreTimeAvailable)
        return result
      }
  }

  companion object {
    public fun actionGlobalToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_DashboardFragment)

    public fun actionGlobalToOnBoardingFragment(pageTypes: Array<OnBoardingFragment.PageType>):
        NavDirections = ActionGlobalToOnBoardingFragment(pageTypes)

    public fun actionGlobalToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_authFragment)

    public fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable):
        NavDirections = ActionGlobalToUpdateFragment(updateFragmentStateArgs)

    public fun actionGlobalToHelpCenterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_helpCenterFragment)

    public fun actionGlobalToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_feedbackFragment)

    public fun actionGlobalToVoucherFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_voucherFragment)

    public fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        ActionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }
}
