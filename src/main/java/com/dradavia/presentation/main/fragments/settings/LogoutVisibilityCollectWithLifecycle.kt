/*
 * Shows or hides the logout button and the remove-account text together from a Boolean flow,
 * collected only while the lifecycle owner is at least minActiveState.
 */
package com.dradavia.presentation.main.fragments.settings

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class LogoutVisibilityCollectWithLifecycle(
    private val flow: Flow<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val fragment: SettingsFragment
) {
    suspend operator fun invoke() {
        // Collection is cancelled when the lifecycle drops below minActiveState and collects the
        // flow anew when it returns. Upstream exceptions end it quietly through the empty catch.
        flow.flowWithLifecycle(
            lifecycleOwner.lifecycle,
            minActiveState
        )
            .onEach { isVisible ->
                fragment.viewBinding.btnSettingsFragmentLogout.isVisible = isVisible
                fragment.viewBinding.tvSettingsRemoveAccount.isVisible = isVisible
            }
            .catch { }
            .collect()
    }
}
