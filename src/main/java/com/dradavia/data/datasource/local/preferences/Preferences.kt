/*
 * Keeps app settings in the default SharedPreferences file as typed properties, each read with a
 * fixed default and written through the androidx edit helper. Five of these values are also
 * mirrored in StateFlows. Each flow is seeded from the stored value when the object is built, and
 * the change listener pushes the new value whenever one of those five keys is written. clearData
 * wipes the file and then pushes the defaults into the same five flows, because a clear does not
 * reach them through the listener.
 */
package com.dradavia.data.datasource.local.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.util.extension.logd
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * Registers itself as the listener on the same preference instance it reads, so writes made
 * through its own setters reach the mirrored flows without each setter emitting by hand.
 */
class Preferences @Inject constructor(@ApplicationContext context: Context) : IPreferences,
    SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        private const val SP_KEY_COUNT_ME_IN = "sp_key_count_me_in"

        private const val SP_KEY_FIRST_LAUNCH = "key_sp_first_launch"
        private const val SP_KEY_BED_TIME_ENABLED = "key_sp_bed_time_enabled"
        private const val SP_KEY_EXPERIMENTAL_ENABLED = "key_sp_experimental_enabled"
        private const val SP_KEY_APP_VERSION = "app_version"
        private const val SP_KEY_RATE_APP_SHOWED = "key_sp_is_rate_app_showed"
        private const val SP_KEY_LOGGED = "Logged"
        private const val SP_KEY_CHANGE_FACEBOOK_PROVIDER = "need_change_facebook_provider"
        private const val SP_KEY_FACEBOOK_PROVIDER_TOKEN = "facebook_provider_token"
        private const val SP_KEY_SHOULD_RESTART_SERVICE = "sp_key_should_restart_service"
        private const val SP_KEY_LAUNCH_COUNTER = "key_sp_launch_counter"
        private const val SP_KEY_RESEARCH_PERMISSION_REQUESTED =
            "key_sp_research_permission_requested"
        private const val SP_KEY_CHANGE_FACEBOOK_PROVIDER_REMIND_LAST_TIME =
            "change_facebook_provider_remind_last_time"
        private const val SP_KEY_START_TIMESTAMP = "sp_key_start_timestamp"
        private const val SP_KEY_BLUETOOTH_TRACKING_ENABLED = "key_sp_bluetooth_tracking_enabled"
        private const val SP_KEY_BED_TIME_HOUR = "key_sp_bed_time_hour"
        private const val SP_KEY_BED_TIME_MINUTE = "key_sp_bed_time_minute"
        private const val SP_KEY_REMINDERS_SETUP_COMPLETE = "key_sp_reminders_setup_complete"
        private const val SP_KEY_ALARM_AND_REMINDERS_OFF_SHOWN =
            "key_sp_alarm_and_reminders_off_shown"
        private const val SP_KEY_CHANGE_FACEBOOK_PROVIDER_SCREEN_SHOWED_COUNT =
            "change_facebook_provider_screen_showed_count"
        private const val SP_KEY_ALARM_AND_REMINDERS_NOTIFICATIONS_OFF_SHOWN =
            "key_sp_alarm_and_reminders_notifications_off_shown"
        private const val SP_TOTAL_TRACKED_TIME = "sp_key_total_tracked_time"
    }

    // Stored time is in seconds; emitted as whole hours
    override val userTotalHoursTrackedTimeFlow: Flow<Int>
        get() = _onTotalTimeTrackedChanged.map { TimeUnit.SECONDS.toHours(it).toInt() }

    /**
     * Holds raw seconds. The derived hours flow truncates, so 7199 seconds is emitted as 1 hour
     * and 7200 as 2. Writing here notifies the listener, which feeds the new value to that flow.
     */
    override var userTotalTrackedTime: Long
        get() = sharedPreferences.getLong(SP_TOTAL_TRACKED_TIME, 0L)
        set(value) {
            sharedPreferences.edit { putLong(SP_TOTAL_TRACKED_TIME, value) }
        }

    /**
     * Created on first access, which happens while the object is constructed, because the flow
     * initializers below call getters that read it. The delegate must stay declared above those
     * fields, or it would not exist yet when they run. Registering the listener here means it is
     * attached once, before any setter can write.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
            .also {
                it.registerOnSharedPreferenceChangeListener(this)
            }
    }

    /**
     * Seeded with the stored value at construction. A StateFlow ignores a value equal to its
     * current one, so collectors only see real changes.
     */
    private val _needChangeFacebookProviderFlow =
        MutableStateFlow(needChangeFacebookProvider)

    private val _onUserLogged = MutableStateFlow(isUserLogged)
    private val _onStartTimeStampChanged = MutableStateFlow(startTimestamp)
    private val _isBluetoothTrackingEnabledFlow = MutableStateFlow(isBluetoothTrackingEnabled)
    /**
     * Seeded in seconds. Only the hours flow built on it is exposed.
     */
    private val _onTotalTimeTrackedChanged = MutableStateFlow(userTotalTrackedTime)

    /**
     * A default of -1 means no version has been stored yet.
     */
    override var appVersionCode: Int
        get() = sharedPreferences.getInt(SP_KEY_APP_VERSION, -1)
        set(value) {
            sharedPreferences.edit { putInt(SP_KEY_APP_VERSION, value) }
        }

    override var isUserLogged: Boolean
        get() = sharedPreferences.getBoolean(SP_KEY_LOGGED, false)
        set(value) {
            sharedPreferences.edit { putBoolean(SP_KEY_LOGGED, value) }
        }

    override var needChangeFacebookProvider: Boolean
        get() = sharedPreferences.getBoolean(SP_KEY_CHANGE_FACEBOOK_PROVIDER, false)
        set(value) {
            sharedPreferences.edit { putBoolean(SP_KEY_CHANGE_FACEBOOK_PROVIDER, value) }
        }

    override val needChangeFacebookProviderFlow: StateFlow<Boolean>
        get() = _needChangeFacebookProviderFlow.asStateFlow()

    /**
     * Writing null through putString removes the key, so the next read returns the null default
     * again.
     */
    override var facebookProviderToken: String?
        get() = sharedPreferences.getString(SP_KEY_FACEBOOK_PROVIDER_TOKEN, null)
        set(value) {
            sharedPreferences.edit { putString(SP_KEY_FACEBOOK_PROVIDER_TOKEN, value) }
        }

    override val onUserLogged: Flow<Boolean>
        get() = _onUserLogged.asStateFlow()

    override var isRateAppShowed: Boolean
        get() = sharedPreferences.getBoolean(
            SP_KEY_RATE_APP_SHOWED, false
        )
        set(value) {
            sharedPreferences.edit { putBoolean(SP_KEY_RATE_APP_SHOWED, value) }
        }

    override var isScheduleTrackingEnabled: Boolean
        get() = sharedPreferences.getBoolean(SP_KEY_BED_TIME_ENABLED, false)
        set(value) {
            sharedPreferences.edit { putBoolean(SP_KEY_BED_TIME_ENABLED, value) }
        }

    /**
     * Defaults to true, so a missing key counts as a first launch. This is also the value after
     * clearData.
     */
    override var isFirstLaunch: Boolean
        get() = sharedPreferences.getBoolean(
            SP_KEY_FIRST_LAUNCH, true
        )
        set(value) {
            sharedPreferences.edit { putBoolean(SP_KEY_FIRST_LAUNCH, value) }
        }

    override var restartRecordingService: Boolean
        get() = sharedPreferences.getBoolean(SP_KEY_SHOULD_RESTART_SERVICE, false)
        set(value) {
            sharedPreferences.edit { putBoolean(SP_KEY_SHOULD_RESTART_SERVICE, value) }
        }

    override var launchCounter: Int
        get() = sharedPreferences.getInt(SP_KEY_LAUNCH_COUNTER, 0)
        set(value) {
            sharedPreferences.edit { putInt(SP_KEY_LAUNCH_COUNTER, value) }
        }

    override var isResearchPermissionRequested: Boolean
        get() = sharedPreferences.getBoolean(SP_KEY_RESEARCH_PERMISSION_REQUESTED, false)
        set(value) {
            sharedPreferences.edit { putBoolean(SP_KEY_RESEARCH_PERMISSION_REQUESTED, value) }
        }

    /**
     * Reads 0 when never set or after clearData.
     */
    override var startTimestamp: Long
        get() = sharedPreferences.getLong(SP_KEY_START_TIMESTAMP, 0)
        set(value) {
            sharedPreferences.edit { putLong(SP_KEY_START_TIMESTAMP, value) }
        }

    override val onStartTimeStampChanged: Flow<Long>
        get() = _onStartTimeStampChanged.asStateFlow()

    override val isBluetoothTrackingEnabledFlow: Flow<Boolean>
        get() = _isBluetoothTrackingEnabledFlow.asStateFlow()

    override var isBluetoothTrackingEnabled: Boolean
        get() = sharedPreferences.getBoolean(SP_KEY_BLUETOOTH_TRACKING_ENABLED, false)
        set(value) {
            sharedPreferences.edit { putBoolean(SP_KEY_BLUETOOTH_TRACKING_ENABLED, value) }
        }

    /**
     * Defaults to 23 here. getBedTimeHour reads the same key but lets the caller choose the
     * fallback, so the two can disagree while the key is absent.
     */
    override var bedTimeHour: Int
        get() = sharedPreferences.getInt(SP_KEY_BED_TIME_HOUR, 23)
        set(value) {
            sharedPreferences.edit { putInt(SP_KEY_BED_TIME_HOUR, value) }
        }

    override var bedTimeMinute: Int
        get() = sharedPreferences.getInt(SP_KEY_BED_TIME_MINUTE, 0)
        set(value) {
            sharedPreferences.edit { putInt(SP_KEY_BED_TIME_MINUTE, value) }
        }

    override var isRemindersSetupComplete: Boolean
        get() = sharedPreferences.getBoolean(SP_KEY_REMINDERS_SETUP_COMPLETE, false)
        set(value) {
            sharedPreferences.edit { putBoolean(SP_KEY_REMINDERS_SETUP_COMPLETE, value) }
        }

    override var isAlarmAndReminderOffDialogShown: Boolean
        get() = sharedPreferences.getBoolean(SP_KEY_ALARM_AND_REMINDERS_OFF_SHOWN, false)
        set(value) {
            sharedPreferences.edit { putBoolean(SP_KEY_ALARM_AND_REMINDERS_OFF_SHOWN, value) }
        }

    override var isAlarmAndReminderNotificationsOffDialogShown: Boolean
        get() = sharedPreferences.getBoolean(SP_KEY_ALARM_AND_REMINDERS_NOTIFICATIONS_OFF_SHOWN, false)
        set(value) {
            sharedPreferences.edit { putBoolean(SP_KEY_ALARM_AND_REMINDERS_NOTIFICATIONS_OFF_SHOWN, value) }
        }

    /**
     * Both values go in one edit, so they are applied together and a reader never sees the new
     * hour with the old minute. The listener still runs once per key, but neither key is mirrored
     * in a flow.
     */
    override fun setBedTime(hour: Int, minute: Int) {
        sharedPreferences.edit {
            putInt(SP_KEY_BED_TIME_HOUR, hour)
            putInt(SP_KEY_BED_TIME_MINUTE, minute)
        }
    }

    override fun getBedTimeHour(defaultValue: Int): Int {
        return sharedPreferences.getInt(SP_KEY_BED_TIME_HOUR, defaultValue)
    }

    override fun getBedTimeMinute(defaultValue: Int): Int {
        return sharedPreferences.getInt(SP_KEY_BED_TIME_MINUTE, defaultValue)
    }

    /**
     * Stored under SP_KEY_EXPERIMENTAL_ENABLED and defaults to true when the key is missing.
     */
    override var isRecordingEnabled: Boolean
        get() = sharedPreferences.getBoolean(SP_KEY_EXPERIMENTAL_ENABLED, true)
        set(value) {
            sharedPreferences.edit { putBoolean(SP_KEY_EXPERIMENTAL_ENABLED, value) }
        }

    /**
     * Uses an expression-body setter, with the same apply-style write as the other setters.
     */
    override var isCountMeInPremiumTransition: Boolean
        get() = sharedPreferences.getBoolean(SP_KEY_COUNT_ME_IN, false)
        set(value) = sharedPreferences.edit { putBoolean(SP_KEY_COUNT_ME_IN, value) }

    /**
     * Only the five mirrored keys are handled, and every other key is ignored. A null key matches
     * no branch.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            SP_KEY_LOGGED -> {
                // Reads the value back through the property getter, which uses the same preference
                // instance the listener was given. On a MutableStateFlow, tryEmit always succeeds,
                // so the log shows true even when an equal value is dropped.
                logd("isEmitted = ${_onUserLogged.tryEmit(isUserLogged)}, value = $isUserLogged")
            }
            SP_KEY_START_TIMESTAMP -> {
                logd("isEmitted = ${_onStartTimeStampChanged.tryEmit(startTimestamp)}, value = $startTimestamp")
            }
            SP_KEY_CHANGE_FACEBOOK_PROVIDER -> {
                logd("isEmitted = ${_needChangeFacebookProviderFlow.tryEmit(needChangeFacebookProvider)}, value = $needChangeFacebookProvider")
            }
            SP_KEY_BLUETOOTH_TRACKING_ENABLED -> {
                logd("isEmitted = ${_isBluetoothTrackingEnabledFlow.tryEmit(isBluetoothTrackingEnabled)}, value = $isBluetoothTrackingEnabled")
            }
            // Pushes raw seconds. The hours conversion happens only in the exposed flow's map.
            SP_TOTAL_TRACKED_TIME -> {
                logd("isEmitted = ${_onTotalTimeTrackedChanged.tryEmit(userTotalTrackedTime)}, value = $userTotalTrackedTime")
            }
        }
    }

    /**
     * Removes every key in the default preference file, including keys this class does not define,
     * then re-emits into the five mirrored flows.
     */
    override fun clearData() {
        // The edit helper applies the clear to memory at once, so the getters on the next lines
        // already see the defaults.
        sharedPreferences.edit { clear() }

        // After clear() these getters return their defaults.
        _onUserLogged.tryEmit(isUserLogged)
        _needChangeFacebookProviderFlow.tryEmit(needChangeFacebookProvider)
        _onStartTimeStampChanged.tryEmit(startTimestamp)
        _isBluetoothTrackingEnabledFlow.tryEmit(isBluetoothTrackingEnabled)
        _onTotalTimeTrackedChanged.tryEmit(userTotalTrackedTime)
    }
}
