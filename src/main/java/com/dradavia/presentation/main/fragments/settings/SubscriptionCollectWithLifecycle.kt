/*
 * Renders the user's subscription state into the settings screen from a flow of Resource-wrapped
 * UI models, collected only while the lifecycle is at least minActiveState. A success hands the
 * model to renderIn with the fragment's binding and a click handler. An error is only logged under
 * the fragment's tag, so the screen keeps its last rendering.
 */
package com.dradavia.presentation.main.fragments.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dradavia.domain.Resource
import com.dradavia.presentation.main.fragments.settings.model.UserSubscriptionStateSettingsUIModel
import com.dradavia.util.extension.loge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class SubscriptionCollectWithLifecycle(
    private val flow: Flow<Resource<UserSubscriptionStateSettingsUIModel>>,
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val fragment: SettingsFragment
) {
    /**
     * Suspends until the flow completes, the coroutine is cancelled or an upstream exception is
     * swallowed by catch.
     */
    suspend operator fun invoke() {
        flow.flowWithLifecycle(
            lifecycleOwner.lifecycle,
            minActiveState
        )
            .onEach { resource ->
                if (resource is Resource.Success) {
                    // A new SettingsNavigationAction wrapping the fragment is built for every
                    // success emission.
                    resource.data.renderIn(
                        binding = fragment.viewBinding,
                        onClick = SettingsNavigationAction(fragment)
                    )
                } else if (resource is Resource.Error) {
                    loge(SettingsFragment.TAG, resource.exception)
                }
            }
            .catch { }
            .collect()
    }
}
