/*
 * Turns the user's total tracked hours into the highest reached achievement, drops any already
 * marked shown, and hands each remaining one to the visibility-update use case. The flow is cold,
 * so nothing runs until something collects usersAchievementsFlow.
 */
package com.dradavia.presentation.main.fragments.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import com.dradavia.domain.preferences.IAchievementsPreferences
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.usecase.achievements.AchievementsVisibilityPreferenceParams
import com.dradavia.domain.usecase.achievements.UpdateAchievementsVisibilityPreference
import com.dradavia.presentation.main.fragments.achievements.model.AchievementUIModel
import com.dradavia.util.extension.logd
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class DashboardViewModel @Inject constructor(
    sp: IPreferences,
    achievementsPreferences: IAchievementsPreferences,
    private val updateAchievementsUseCase: UpdateAchievementsVisibilityPreference
) : ViewModel() {

    /**
     * The hours flow is mapped first and then filtered, so onEach only sees achievements that have
     * not been shown.
     */
    val usersAchievementsFlow = FilteredAchievementFlow(
        MappedAchievementFlow(
                sp.userTotalHoursTrackedTimeFlow, this),
                achievementsPreferences
    ).onEach {
        logd("Achievement was reached = $it")
        // This runs before the downstream collector receives the value.
        updateAchievementsUseCase.execute(AchievementsVisibilityPreferenceParams(it))
    }
}
