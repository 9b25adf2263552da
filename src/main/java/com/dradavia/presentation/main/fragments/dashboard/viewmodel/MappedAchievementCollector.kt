/*
 * Converts each total-hours value into the matching achievement, forwards it downstream, and drops
 * values that meet no goal.
 */
package com.dradavia.presentation.main.fragments.dashboard.viewmodel

import com.dradavia.presentation.main.fragments.achievements.model.AchievementUIModel
import com.dradavia.util.extension.logd
import kotlinx.coroutines.flow.FlowCollector

internal class MappedAchievementCollector(
    private val collector: FlowCollector<AchievementUIModel>,
    private val model: DashboardViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        model.logd("TotalTimeTracked = $value")
        // Last achievement in the list whose hour goal has been reached
        val mappedAchievement = AchievementUIModel.availableAchievementList.findLast {
            // findLast returns the last match in list order; with goals listed as 10, 50, 100 and
            // a value of 60, it picks the 50-hour entry.
            it.achievementHourGoal <= value
        }
        // With 5 hours and a lowest goal of 10, nothing is emitted.
        if (mappedAchievement != null)
            collector.emit(mappedAchievement)
    }
}
