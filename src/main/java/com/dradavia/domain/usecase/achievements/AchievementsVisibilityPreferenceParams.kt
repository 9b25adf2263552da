/*
 * Wraps one achievement UI model as the parameters for updating its visibility preference.
 */
package com.dradavia.domain.usecase.achievements

import com.dradavia.presentation.main.fragments.achievements.model.AchievementUIModel

data class AchievementsVisibilityPreferenceParams(val uiModel: AchievementUIModel)
