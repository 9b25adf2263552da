/*
 * Opens the help center from the settings fragment: it logs the tutorial-list analytics event,
 * then navigates from the dashboard destination.
 */
package com.dradavia.presentation.main.fragments.settings

import androidx.navigation.fragment.findNavController

import com.dradavia.presentation.main.fragments.dashboard.DashboardFragmentDirections
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.navigateSafe

internal class OpenHelpCenterAction(private val fragment: SettingsFragment) : () -> Unit {

    override fun invoke() {
        // Logging comes first, so the event is recorded even if the navigation that follows does
        // not happen.
        fragment.analyticsHelper.logEvent(AnalyticEvent.HelpCenter.TutorialListView)
        fragment.findNavController().navigateSafe(
            DashboardFragmentDirections.actionDashboardFragmentToHelpCenterFragment(),
        )
    }
}
