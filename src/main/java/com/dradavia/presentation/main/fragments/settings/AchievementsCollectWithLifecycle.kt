/*
 * Feeds a flow of Resource-wrapped Int values into the settings fragment's achievements section,
 * collecting only while the lifecycle owner is at least minActiveState. Calling invoke suspends
 * for as long as collection runs.
 */
package com.dradavia.presentation.main.fragments.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dradavia.domain.Resource
import com.dradavia.exception.error.Exceptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class AchievementsCollectWithLifecycle(
    private val flow: Flow<Resource<Int>>,
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val fragment: SettingsFragment
) {
    /**
     * An exception from upstream is caught by the empty handler and ends collection without
     * reaching the caller.
     */
    suspend operator fun invoke() {
        flow.flowWithLifecycle(
            lifecycleOwner.lifecycle,
            minActiveState
        )
            .onEach { resource ->
                if (resource is Resource.Success) {
                    // On success the section is first marked online and only then given the Int
                    // payload to load.
                    fragment.updateAchievementsViewState(isConnectionAvailable = true)
                    fragment.loadUserAchievements(resource.data)
                } else if (resource is Resource.Error && resource.exception is Exceptions.NoConnectionException) {
                    fragment.updateAchievementsViewState(isConnectionAvailable = false)
                }
            }
            .catch { }
            .collect()
    }
}
