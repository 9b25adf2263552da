/*
 * This is the mapping stage: collecting it collects the hours flow through a
 * MappedAchievementCollector; the view model is passed on and used only for logging.
 */
package com.dradavia.presentation.main.fragments.dashboard.viewmodel

import com.dradavia.presentation.main.fragments.achievements.model.AchievementUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedAchievementFlow(
    private val flow: Flow<Int>,
    private val model: DashboardViewModel
) : Flow<AchievementUIModel> {

    override suspend fun collect(collector: FlowCollector<AchievementUIModel>) =
        flow.collect(MappedAchievementCollector(collector, model))
}
