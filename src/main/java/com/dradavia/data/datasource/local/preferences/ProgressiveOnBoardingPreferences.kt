/*
 * Records whether three tutorials have been seen, as one boolean per tutorial in a private
 * preferences file opened lazily with the application context. Each getter reads its key with
 * false as the default, so on a fresh install or after clearData every tutorial counts as not yet
 * seen. Each setter writes only its own key, asynchronously, through the edit block.
 */
package com.dradavia.data.datasource.local.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Suppress("AlwaysNull")
class ProgressiveOnBoardingPreferences @Inject constructor(
    @ApplicationContext context: Context,
) : IProgressiveOnBoardingPreferences {

    companion object {
        private const val ON_BOARDING_PREFERENCES = "on_boarding_preference"
        private const val SP_KEY_PAUSE_TUTORIAL_SHOWN = "is_pause_tutorial_completed"
        private const val SP_KEY_STREAK_TUTORIAL_SHOWN = "is_streaks_tutorial_completed"
        private const val SP_KEY_VIDEO_TOUR_TUTORIAL_SHOWN = "is_video_tour_tutorial_completed"
    }

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(ON_BOARDING_PREFERENCES, Context.MODE_PRIVATE)
    }

    /**
     * A value set just before is visible here at once, because the in-memory copy changes before
     * the disk write finishes.
     */
    override fun isPauseTutorialWasShown(): Boolean {
        return sharedPreferences.getBoolean(
            SP_KEY_PAUSE_TUTORIAL_SHOWN,
            false,
        )
    }

    override fun setPauseTutorialWasShown(value: Boolean) {
        sharedPreferences.edit { putBoolean(SP_KEY_PAUSE_TUTORIAL_SHOWN, value) }
    }

    override fun isStreaksTutorialCompleted(): Boolean {
        return sharedPreferences.getBoolean(SP_KEY_STREAK_TUTORIAL_SHOWN, false)
    }

    override fun setStreaksTutorialCompleted(value: Boolean) {
        sharedPreferences.edit { putBoolean(SP_KEY_STREAK_TUTORIAL_SHOWN, value) }
    }

    override fun isVideoTutorialTourShown(): Boolean {
        return sharedPreferences.getBoolean(SP_KEY_VIDEO_TOUR_TUTORIAL_SHOWN, false)
    }

    override fun setVideoTutorialTourShown(value: Boolean) {
        sharedPreferences.edit { putBoolean(SP_KEY_VIDEO_TOUR_TUTORIAL_SHOWN, value) }
    }

    /**
     * Wipes all three flags together; no method resets a single tutorial.
     */
    override fun clearData() {
        sharedPreferences.edit { clear() }
    }
}
