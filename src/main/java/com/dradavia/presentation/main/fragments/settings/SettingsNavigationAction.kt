package com.dradavia.presentation.main.fragments.settings

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dradavia.util.extension.navigateSafe

/**
 * A lambda class that invokes the navigation
 * After confirming that there's a connection
 *
 */
internal class SettingsNavigationAction(
    private val fragment: SettingsFragment
) : (NavDirections) -> Unit {
    /**
     * Navigation happens only inside the block given to executeWithRequiredConnection, and goes
     * through navigateSafe rather than navigate.
     */
    override fun invoke(direction: NavDirections) {
        fragment.executeWithRequiredConnection {
            fragment.findNavController().navigateSafe(
                direction
            )
        }
    }
}
