/*
 * Copies each streak model straight onto the fragment's user-streak view through its view binding.
 */
package com.dradavia.presentation.main.fragments.recording

import com.dradavia.presentation.compound.streak.StreakUIModel

class RecordingFragmentStreakHandler(
    private val fragment: RecordingFragment
) {

    suspend operator fun invoke(model: StreakUIModel) = with(fragment) {
        viewBinding.viewUserStreak.streakUIModel = model
    }

}
