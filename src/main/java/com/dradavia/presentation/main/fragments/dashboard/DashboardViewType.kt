/*
 * Lists the views the dashboard can show. Each case pairs a tag and an id resource with a factory
 * that makes a new fragment on every call. Because the class is sealed, a when over it can cover
 * all three cases without an else branch.
 */
package com.dradavia.presentation.main.fragments.dashboard

import androidx.annotation.IdRes
import com.dradavia.R
import com.dradavia.presentation.core.BaseFragment
import com.dradavia.presentation.main.fragments.recording.RecordingFragment
import com.dradavia.presentation.main.fragments.reports.ReportsFragment
import com.dradavia.presentation.main.fragments.settings.SettingsFragment
import com.dradavia.presentation.main.fragments.settings.model.SettingsPendingNavigation

sealed class DashboardViewType(
  val tag: String,
  @IdRes
  val fragmentId: Int,
) {
  abstract fun createFragment(): BaseFragment

  /**
   * This is a class rather than an object because each instance carries its own pending settings
   * navigation, which defaults to SettingsPendingNavigation.Default.
   */
  class SettingsType(
    val settingsPendingNavigation: SettingsPendingNavigation = SettingsPendingNavigation.Default,
  ) : DashboardViewType(tag = SettingsFragment.TAG, fragmentId = R.id.settingsFragment) {
    override fun createFragment(): SettingsFragment = SettingsFragment()
  }

  /**
   * This is a singleton because its tag and id never vary, yet createFragment still returns a new
   * ReportsFragment each time.
   */
  object ReportsViewType : DashboardViewType(tag = ReportsFragment.TAG, fragmentId =
      R.id.reportsFragment) {
    override fun createFragment(): ReportsFragment = ReportsFragment()
  }

  object RecordingViewType : DashboardViewType(tag = RecordingFragment.TAG, fragmentId =
      R.id.recordingFragment) {
    override fun createFragment(): RecordingFragment = RecordingFragment()
  }
}
