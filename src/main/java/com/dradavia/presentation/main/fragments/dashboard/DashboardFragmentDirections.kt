/*
 * Builds the NavDirections for each navigation action leaving the dashboard screen, to be handed
 * to a NavController. Actions with no data wrap only an action id in ActionOnlyNavDirections.
 * Actions that pass data return one of the private data classes below. Their arguments getter
 * packs the value into a Bundle under a key equal to the parameter name. The actionGlobal
 * functions add no logic and forward to MainNavDirections, so the dashboard reaches those
 * destinations through this one object. Nothing is stored between calls, and each call returns a
 * new value.
 */
package com.dradavia.presentation.main.fragments.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.presentation.main.fragments.achievements.model.AchievementUIModel
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel.UpdateAvailable
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment.PageType
import com.dradavia.presentation.main.fragments.streaks.model.StreakType.StreakCongratulationType
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, and the class
 * itself is never instantiated.
 */
class DashboardFragmentDirections private constructor() {
  companion object {
    /**
     * Each no-argument action carries only its action id, and its arguments Bundle is empty.
     */
    fun actionDashboardFragmentToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_AuthFragment)

    fun actionDashboardFragmentToHelpCenterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_helpCenterFragment)

    fun actionDashboardFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_FeedbackFragment)

    /**
     * The array is stored as given and is only written to a Bundle when arguments is read.
     */
    fun actionDashboardFragmentToOnBoardingFragment(pageTypes: Array<PageType>): NavDirections =
        ActionDashboardFragmentToOnBoardingFragment(pageTypes = pageTypes)

    fun actionDashboardFragmentToStreakCalendarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_streakCalendarFragment)

    /**
     * The streak type is kept on the returned object and is not checked until arguments is read,
     * so an unsupported type fails only at navigation time.
     */
    fun actionDashboardFragmentToStreakCongratulationFragment(streakCongratulationTypeArgs: StreakCongratulationType):
        NavDirections = ActionDashboardFragmentToStreakCongratulationFragment(streakCongratulationTypeArgs
        = streakCongratulationTypeArgs)

    fun actionDashboardFragmentToAchievementCongratulationFragment(achievementCongratulationTypeArgs: AchievementUIModel):
        NavDirections =
        ActionDashboardFragmentToAchievementCongratulationFragment(achievementCongratulationTypeArgs
        = achievementCongratulationTypeArgs)

    fun actionDashboardFragmentToAchievementsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_achievementsFragment)

    fun actionDashboardFragmentToTrialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_trialFragment)

    fun actionDashboardFragmentToSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_subscriptionFragment)

    /**
     * From here down, every function passes its parameters unchanged to the MainNavDirections
     * function of the same name, so the returned directions and their arguments come from there.
     */
    fun actionGlobalToDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalToDashboardFragment()

    fun actionGlobalToOnBoardingFragment(pageTypes: Array<PageType>): NavDirections =
        MainNavDirections.actionGlobalToOnBoardingFragment(pageTypes)

    fun actionGlobalToAuthFragment(): NavDirections = MainNavDirections.actionGlobalToAuthFragment()

    fun actionGlobalToUpdateFragment(updateFragmentStateArgs: UpdateAvailable): NavDirections =
        MainNavDirections.actionGlobalToUpdateFragment(updateFragmentStateArgs)

    fun actionGlobalToHelpCenterFragment(): NavDirections =
        MainNavDirections.actionGlobalToHelpCenterFragment()

    fun actionGlobalToFeedbackFragment(): NavDirections =
        MainNavDirections.actionGlobalToFeedbackFragment()

    fun actionGlobalToVoucherFragment(): NavDirections =
        MainNavDirections.actionGlobalToVoucherFragment()

    fun actionGlobalToPaywallFragment(isNeedMoreTimeAvailable: Boolean): NavDirections =
        MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable)
  }

  /**
   * Holds the onboarding page types until the NavController asks for arguments, and the action id
   * is fixed for this class.
   */
  private data class ActionDashboardFragmentToOnBoardingFragment(
    public val pageTypes: Array<PageType>,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dashboardFragment_to_onBoardingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes made to a returned Bundle never flow
        // back into this object.
        val result = Bundle()
        // The whole array goes in as one parcelable array under "pageTypes"; putParcelableArray
        // takes Array<Parcelable>, which is why the PageType array is cast.
        result.putParcelableArray("pageTypes", this.pageTypes as Array<Parcelable>)
        return result
      }
  }

  private data class ActionDashboardFragmentToStreakCongratulationFragment(
    public val streakCongratulationTypeArgs: StreakCongratulationType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_dashboardFragment_to_streakCongratulationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen from the declared class, not the runtime value. If
        // StreakCongratulationType implements Parcelable, the value is parcelled. For example, a
        // type that is only Serializable fails this test and lands in putSerializable.
        if (Parcelable::class.java.isAssignableFrom(StreakCongratulationType::class.java)) {
          result.putParcelable("streakCongratulationTypeArgs",
              this.streakCongratulationTypeArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StreakCongratulationType::class.java))
            {
          result.putSerializable("streakCongratulationTypeArgs",
              this.streakCongratulationTypeArgs as Serializable)
        } else {
          // This is reached only when the type implements neither interface, so reading arguments
          // throws instead of returning a Bundle without the key.
          throw UnsupportedOperationException(StreakCongratulationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDashboardFragmentToAchievementCongratulationFragment(
    public val achievementCongratulationTypeArgs: AchievementUIModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_dashboardFragment_to_achievementCongratulationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same Parcelable-then-Serializable choice as the streak action, checked
        // against AchievementUIModel, and Parcelable wins when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(AchievementUIModel::class.java)) {
          result.putParcelable("achievementCongratulationTypeArgs",
              this.achievementCongratulationTypeArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AchievementUIModel::class.java)) {
          result.putSerializable("achievementCongratulationTypeArgs",
              this.achievementCongratulationTypeArgs as Serializable)
        } else {
          throw UnsupportedOperationException(AchievementUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
