/*
 * Navigates from the dashboard to the trial screen, as a no-argument function that can be handed
 * over as a callback.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.navigation.fragment.findNavController
import com.dradavia.presentation.main.fragments.dashboard.DashboardFragmentDirections
import com.dradavia.util.extension.navigateSafe

internal class NavigateToTrialFragment(
    private val fragment: RecordingFragment,
) : () -> Unit {
    override  fun invoke() {
        fragment.findNavController().navigateSafe(
            DashboardFragmentDirections.actionDashboardFragmentToTrialFragment(),
        )
    }
}
