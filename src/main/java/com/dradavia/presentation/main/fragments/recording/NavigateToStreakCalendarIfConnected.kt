/*
 * Opens the streak calendar from the dashboard only when the device is connected, and otherwise
 * does nothing.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.navigation.fragment.findNavController
import com.dradavia.presentation.main.fragments.dashboard.DashboardFragmentDirections
import com.dradavia.util.extension.navigateSafe

internal class NavigateToStreakCalendarIfConnected(
    private val fragment: RecordingFragment,
) {
    /**
     * Suspends while the connection status is checked, so it must run in a coroutine, and an
     * exception from that check reaches the caller.
     */
    suspend operator fun invoke() {
        with(fragment) {
            // Only a disconnected status blocks navigation; any other status goes ahead.
            val isDisconnected = connectivityManager.getConnectionStatusAsync().isDisconnected()
            if (!isDisconnected) {
                findNavController().navigateSafe(
                    DashboardFragmentDirections.
                    actionDashboardFragmentToStreakCalendarFragment(),
                )
            }
        }
    }
}
