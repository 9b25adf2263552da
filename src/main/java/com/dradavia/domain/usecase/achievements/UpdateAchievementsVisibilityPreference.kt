/*
 * Applies a change to an achievement's visibility in two steps. The UI model first writes its own
 * preference, then the user repository updates the achievement named by the model's key type.
 */
package com.dradavia.domain.usecase.achievements

import com.dradavia.domain.preferences.IAchievementsPreferences
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import javax.inject.Inject

class UpdateAchievementsVisibilityPreference @Inject constructor(private val userRepository: IUserRepository,private val achievementsPreferences: IAchievementsPreferences) :
    UseCase<AchievementsVisibilityPreferenceParams, Unit> {
    override suspend fun execute(params: AchievementsVisibilityPreferenceParams) {
        params.uiModel.updatePreference(achievementsPreferences)
        userRepository.updateUserAchievement(params.uiModel.getKey().type)
    }
}
