/*
 * This is the filtering stage: collecting it collects the upstream flow through a
 * FilteredAchievementCollector wrapped around the caller's collector.
 */
package com.dradavia.presentation.main.fragments.dashboard.viewmodel

import com.dradavia.domain.preferences.IAchievementsPreferences
import com.dradavia.presentation.main.fragments.achievements.model.AchievementUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredAchievementFlow(
    private val flow: Flow<AchievementUIModel>,
    private val achievementsPreferences: IAchievementsPreferences
) : Flow<AchievementUIModel> {
    /**
     * Each collection subscribes to the upstream again, and filtering runs inline with its
     * emissions, with no buffering.
     */
    override suspend fun collect(collector: FlowCollector<AchievementUIModel>) = flow.collect(
        FilteredAchievementCollector(collector, achievementsPreferences))
}
