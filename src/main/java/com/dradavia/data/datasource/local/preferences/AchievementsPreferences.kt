/*
 * Stores one string in a private preferences file and offers a read, a write and a wipe of that
 * whole file; the file is opened from the application context on first access.
 */
package com.dradavia.data.datasource.local.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dradavia.domain.preferences.IAchievementsPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Suppress("MagicNumber")
class AchievementsPreferences @Inject constructor(
    @ApplicationContext context: Context
) : IAchievementsPreferences {

    companion object {
        private const val ACHIEVEMENTS_PREFERENCES = "achievement_preference"
        private const val USER_LAST_ACHIEVEMENT_KEY = "last_completed_time_tracked_achievement"
    }

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(ACHIEVEMENTS_PREFERENCES, Context.MODE_PRIVATE)
    }

    /**
     * Returns an empty string when the key is missing; writing null through the setter removes the
     * key, so it also reads back as empty.
     */
    override fun getLastUserAchievement(): String? {
        return sharedPreferences.getString(USER_LAST_ACHIEVEMENT_KEY, "")
    }

    override fun setLastUserAchievement(value: String?) {
        sharedPreferences.edit {
            putString(USER_LAST_ACHIEVEMENT_KEY, value)
        }
    }

    override fun clearData() {
        sharedPreferences.edit { clear() }
    }
}
