/*
 * Action that moves from the dashboard destination to the achievements screen through the settings
 * fragment's nav controller.
 */
package com.dradavia.presentation.main.fragments.settings

import androidx.navigation.fragment.findNavController

import com.dradavia.presentation.main.fragments.dashboard.DashboardFragmentDirections
import com.dradavia.util.extension.navigateSafe

internal class NavigateToAchievementsAction(private val fragment: SettingsFragment) : () -> Unit {

    override fun invoke() {
        // The action is built from DashboardFragmentDirections, so it resolves against the
        // dashboard destination's actions in the navigation graph.
        fragment.findNavController().navigateSafe(
            DashboardFragmentDirections.actionDashboardFragmentToAchievementsFragment()
        )
    }
}
