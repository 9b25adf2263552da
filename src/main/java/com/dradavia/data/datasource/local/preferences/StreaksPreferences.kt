/*
 * Persists streak progress in a private preferences file: the last streak and sync timestamps, the
 * streak count, the seconds tracked and a shown flag. The sync timestamp is also exposed as a hot
 * flow. The class registers itself as the change listener when the file is first opened, so writes
 * through setLastSyncStreakTimeStamp reach the flow via onSharedPreferenceChanged, while clearData
 * pushes the post-clear value itself. The other keys are stored and read without any notification.
 */
package com.dradavia.data.datasource.local.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dradavia.domain.preferences.IStreaksPreferences
import com.dradavia.util.extension.getCurrentTimestamp
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("MagicNumber")
class StreaksPreferences @Inject constructor(
    @ApplicationContext context: Context,
) : IStreaksPreferences,
    SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        private const val STREAKS_PREFERENCES = "streaks_preference"

        private const val SP_STREAKS_LAST_TIMESTAMP = "last_streak_timestamp"
        private const val SP_STREAKS_LAST_SYNC_TIMESTAMP = "last_sync_timestamp"
        private const val SP_STREAKS_COUNT = "streaks_count"
        private const val SP_STREAKS_SECONDS_TRACKED = "seconds_tracked"
        private const val SP_IS_NEW_STREAK_WAS_SHOWED = "is_new_streak_was_showed"
    }

    /**
     * Registration happens inside the lazy block, so it is tied to the first access. The flow's
     * initializer below forces that access during construction, so the listener is in place before
     * any setter runs.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(STREAKS_PREFERENCES, Context.MODE_PRIVATE).apply {
            registerOnSharedPreferenceChangeListener(this@StreaksPreferences)
        }
    }

    /**
     * Seeded from the stored sync timestamp, or from getCurrentTimestamp when none exists. As a
     * StateFlow it replays the latest value to new collectors and skips any emission equal to the
     * current value.
     */
    private val _onLastSyncTimestampChanged =
        MutableStateFlow(sharedPreferences.getLong(SP_STREAKS_LAST_SYNC_TIMESTAMP, getCurrentTimestamp()))

    /**
     * The default is computed on each call, so while the key is absent two reads can return
     * different values.
     */
    override fun getLastSyncStreakTimeStamp(): Long {
        return sharedPreferences.getLong(SP_STREAKS_LAST_SYNC_TIMESTAMP, getCurrentTimestamp())
    }

    override fun setLastSyncStreakTimeStamp(value: Long) {
        sharedPreferences.edit {
            putLong(SP_STREAKS_LAST_SYNC_TIMESTAMP, value)
        }
    }

    override fun getLastStreakTimestamp(): Long {
        return sharedPreferences.getLong(SP_STREAKS_LAST_TIMESTAMP, 0L)
    }

    override fun setLastStreakTimestamp(value: Long) {
        sharedPreferences.edit {
            putLong(SP_STREAKS_LAST_TIMESTAMP, value)
        }
    }

    override fun getStreakCount(): Int {
        return sharedPreferences.getInt(SP_STREAKS_COUNT, 0)
    }

    override fun setStreakCount(value: Int) {
        sharedPreferences.edit {
            putInt(SP_STREAKS_COUNT, value)
        }
    }

    override fun getNowadaysSecondsTracked(): Int {
        return sharedPreferences.getInt(SP_STREAKS_SECONDS_TRACKED, 0)
    }

    override fun setNowadaysSecondsTracked(value: Int) {
        sharedPreferences.edit {
            putInt(SP_STREAKS_SECONDS_TRACKED, value)
        }
    }

    override fun isNewStreakReached(): Boolean {
        return sharedPreferences.getBoolean(SP_IS_NEW_STREAK_WAS_SHOWED, false)
    }

    override fun setNewStreakReached(value: Boolean) {
        sharedPreferences.edit {
            putBoolean(SP_IS_NEW_STREAK_WAS_SHOWED, value)
        }
    }

    override fun getOnLastSyncTimestampChanged(): Flow<Long> = _onLastSyncTimestampChanged

    /**
     * The platform may report a clear with a null key, which the listener ignores, so the flow
     * is re-emitted here with the value read after clearing.
     */
    override fun clearData() {
        sharedPreferences.edit { clear() }
        _onLastSyncTimestampChanged.tryEmit(getLastSyncStreakTimeStamp())
    }

    /**
     * Reacts only to the sync key; the fallback covers a removal of that key, for which the
     * listener also fires.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == SP_STREAKS_LAST_SYNC_TIMESTAMP) {
            _onLastSyncTimestampChanged.tryEmit(
                sharedPreferences.getLong(key, getCurrentTimestamp()),
            )
        }
    }
}
