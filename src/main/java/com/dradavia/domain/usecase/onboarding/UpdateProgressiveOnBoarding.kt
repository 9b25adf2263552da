/*
 * For each given progressive onboarding type, marks its local preference, reads it back and sends
 * that value to the user repository. This makes one repository call per type, in array order, and
 * an empty array does nothing.
 */
package com.dradavia.domain.usecase.onboarding

import com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.presentation.main.fragments.home.onboarding.OnBoarding
import javax.inject.Inject

class UpdateProgressiveOnBoarding @Inject constructor(
    private val userRepository: IUserRepository,
    private val progressiveOnBoardingPreferences: IProgressiveOnBoardingPreferences
) : UseCase<Array<OnBoarding.ProgressiveOnBoardingType>, Unit> {

    override suspend fun execute(params: Array<OnBoarding.ProgressiveOnBoardingType>) {
        for (type in params) {
            type.updatePreference(progressiveOnBoardingPreferences)

            // The value is read back after the update, so the repository gets what the preferences
            // actually hold.
            val isSeenIt = type.getPreference(progressiveOnBoardingPreferences)

            userRepository.updateUserProgressiveOnBoarding(isSeenIt)
        }
    }

}
