/*
 * Models progressive onboarding steps as a sealed hierarchy in which each step object pairs a
 * fixed string key with one boolean flag in IProgressiveOnBoardingPreferences. getPreference reads
 * the flag and wraps it in a single-entry map under the step's key. updatePreference writes the
 * flag back.
 */
package com.dradavia.presentation.main.fragments.home.onboarding

import com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences

/**
 * Sealed, so a when over OnBoarding can be exhaustive without an else branch.
 */
sealed class OnBoarding() {
    sealed class ProgressiveOnBoardingType(val key: String) : OnBoarding() {
        /**
         * For example, PauseTutorialType returns a map whose only key is
         * "is_pause_tutorial_completed", holding the value of isPauseTutorialWasShown().
         */
        abstract fun getPreference(preferences: IProgressiveOnBoardingPreferences): Map<String, Boolean>
        /**
         * The default of true lets a caller mark a step done by passing only the preferences.
         */
        abstract fun updatePreference(preferences: IProgressiveOnBoardingPreferences, value: Boolean = true)

        object PauseTutorialType : ProgressiveOnBoardingType(key = "is_pause_tutorial_completed") {
            override fun getPreference(preferences: IProgressiveOnBoardingPreferences) =
                mapOf(key to preferences.isPauseTutorialWasShown())

            // Overrides inherit the abstract default, so updatePreference(prefs) on this object
            // sets the flag to true.
            override fun updatePreference(preferences: IProgressiveOnBoardingPreferences, value: Boolean) =
                preferences.setPauseTutorialWasShown(value)
        }

        object StreakTutorialType : ProgressiveOnBoardingType(key = "is_streaks_tutorial_completed") {
            override fun getPreference(preferences: IProgressiveOnBoardingPreferences) =
                mapOf(key to preferences.isStreaksTutorialCompleted())

            override fun updatePreference(preferences: IProgressiveOnBoardingPreferences, value: Boolean) =
                preferences.setStreaksTutorialCompleted(value)
        }

        object VideoTourTutorialType : ProgressiveOnBoardingType(key = "is_video_tour_completed") {
            override fun getPreference(preferences: IProgressiveOnBoardingPreferences) =
                mapOf(key to preferences.isVideoTutorialTourShown())

            override fun updatePreference(preferences: IProgressiveOnBoardingPreferences, value: Boolean) =
                preferences.setVideoTutorialTourShown(value)
        }
    }
}
