/*
 * Keeps app-update prompt state in its own private preferences file: the time a prompt was shown,
 * stored as ISO text, and two flags, one for a postponed reminder and one for a forced update. The
 * file is opened lazily on first use, and each setter writes asynchronously through the edit
 * block. clearData removes every key at once, after which each getter falls back to its default.
 */
package com.dradavia.data.datasource.local.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dradavia.domain.preferences.IAppUpdatePreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import javax.inject.Inject

@Suppress("AlwaysNull")
class AppUpdatePreferences @Inject constructor(
    @ApplicationContext context: Context,
) : IAppUpdatePreferences {

    companion object {
        private const val APP_UPDATE_PREFERENCE = "app_update_preference"

        private const val SP_KEY_FLEXIBLE_UPDATE_SHOWN_DATE = "SP_KEY_APP_UPDATE_SHOWN_DATE"
        private const val SP_KEY_IS_REMINDER_ME_LATER = "SP_KEY_IS_REMINDER_ME_LATER"
        private const val SP_KEY_IS_FORCE_UPDATE = "SP_KEY_IS_FORCE_UPDATE"
    }

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(APP_UPDATE_PREFERENCE, Context.MODE_PRIVATE)
    }

    /**
     * With no stored date this returns the current time rather than null, so a missing value reads
     * like one just written. Stored text must be in the format LocalDateTime.toString produces, or
     * parse throws.
     */
    override fun getAppUpdateShownDate(): LocalDateTime {
        val dateString = sharedPreferences.getString(SP_KEY_FLEXIBLE_UPDATE_SHOWN_DATE, null)
        return dateString?.let {
            LocalDateTime.parse(it)
        } ?: LocalDateTime.now()
    }

    override fun setAppUpdateShownDate(value: LocalDateTime?) {
        sharedPreferences.edit {
            putString(SP_KEY_FLEXIBLE_UPDATE_SHOWN_DATE, value?.toString())
        }
    }

    override fun isReminderMeLater(): Boolean {
        return sharedPreferences.getBoolean(SP_KEY_IS_REMINDER_ME_LATER, false)
    }

    override fun setReminderMeLater(value: Boolean) {
        sharedPreferences.edit {
            putBoolean(SP_KEY_IS_REMINDER_ME_LATER, value)
        }
    }

    override fun isForceUpdate(): Boolean {
        return sharedPreferences.getBoolean(SP_KEY_IS_FORCE_UPDATE, false)
    }

    override fun setForceUpdate(value: Boolean) {
        sharedPreferences.edit {
            putBoolean(SP_KEY_IS_FORCE_UPDATE, value)
        }
    }

    override fun clearData() {
        sharedPreferences.edit { clear() }
    }
}
