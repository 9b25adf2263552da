/*
 * Wraps a downstream collector and forwards an achievement only when its shown check against the
 * achievements preferences is false.
 */
package com.dradavia.presentation.main.fragments.dashboard.viewmodel

import com.dradavia.domain.preferences.IAchievementsPreferences
import com.dradavia.presentation.main.fragments.achievements.model.AchievementUIModel
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredAchievementCollector(
    private val collector: FlowCollector<AchievementUIModel>,
    private val achievementsPreferences: IAchievementsPreferences
) : FlowCollector<AchievementUIModel> {

    // Passes on only achievements that have not been shown yet
    override suspend fun emit(value: AchievementUIModel) {
        // The check reads the preferences on every emission, so the same achievement keeps passing
        // until they report it shown.
        if (!value.isAchievementWasShown(achievementsPreferences))
            collector.emit(value)
    }
}
