package com.dradavia.domain.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Key-value settings shared across the app, with Flow views for values that screens observe.
 */
interface IPreferences {
    fun isCountMeInPremiumTransition(): Boolean
    fun setCountMeInPremiumTransition(isCountMeInPremiumTransition: Boolean)

    fun getFacebookProviderToken(): String?
    fun setFacebookProviderToken(token: String?)

    fun setNeedChangeFacebookProvider(value: Boolean)

    fun getNeedChangeFacebookProvider(): Boolean
    /**
     * StateFlow always holds a current value, so collectors get the latest flag at once.
     */
    fun getNeedChangeFacebookProviderFlow(): StateFlow<Boolean>


    fun setBluetoothTrackingEnabled(isEnabled: Boolean)
    fun isBluetoothTrackingEnabled(): Boolean
    fun isBluetoothTrackingEnabledFlow(): Flow<Boolean>

    fun setUserTotalTrackedTime(seconds: Long)

    fun setBedTimeMinute(minute: Int)
    fun getBedTimeMinute(): Int
    /**
     * The parameter is the fallback returned when no minute is stored, 0 by default.
     */
    fun getBedTimeMinute(minute: Int = 0): Int

    fun setBedTimeHour(hour: Int)
    fun getBedTimeHour(): Int
    /**
     * The parameter is the fallback returned when no hour is stored, BED_TIME_HOUR_DEFAULT (23) by
     * default, so an unset bed time reads as 23:00.
     */
    fun getBedTimeHour(hour: Int = BED_TIME_HOUR_DEFAULT): Int

    /**
     * Sets both parts at once, so readers do not see a new hour with an old minute.
     */
    fun setBedTime(hour: Int, minute: Int)

    fun getUserTotalTrackedTime(): Long

    /**
     * Total tracked time in whole hours, derived from the stored total in seconds.
     */
    fun getUserTotalHoursTrackedTimeFlow(): Flow<Int>

    fun isResearchPermissionRequested(): Boolean
    fun setResearchPermissionRequested(isRequested: Boolean)

    fun setRecordingEnabled(isEnabled: Boolean)

    fun isRecordingEnabled(): Boolean
    fun getRestartRecordingService(): Boolean

    fun setRestartRecordingService(restartRecordingService: Boolean)

    fun setStartTimestamp(startTimestamp: Long)

    fun getStartTimestamp(): Long
    fun getOnStartTimeStampChanged(): Flow<Long>

    fun setRemindersSetupComplete(completed: Boolean)

    fun isRemindersSetupComplete(): Boolean

    fun setAlarmAndReminderNotificationsOffDialogShown(isShowed: Boolean)

    fun isAlarmAndReminderNotificationsOffDialogShown(): Boolean

    fun setAlarmAndReminderOffDialogShown(isShowed: Boolean)

    fun isAlarmAndReminderOffDialogShown(): Boolean

    fun setScheduleTrackingEnabled(enabled: Boolean)
    fun isScheduleTrackingEnabled(): Boolean

    fun getLaunchCounter(): Int
    fun setLaunchCounter(value: Int)

    fun isRateAppShowed(): Boolean
    fun setRateAppShowed(value: Boolean)

    fun setFirstLaunch(value: Boolean)
    fun isFirstLaunch(): Boolean

    fun setAppVersionCode(versionCode: Int)
    fun getAppVersionCode(): Int

    fun setUserLogged(isLogged: Boolean)
    fun isUserLogged(): Boolean

    fun getOnUserLogged(): Flow<Boolean>

    /**
     * Wipes all stored settings, for example on logout.
     */
    fun clearData()

    /**
     * The private constructor means only nested subclasses such as BedTimeHandler can extend this
     * class.
     */
    abstract class TimeHandler private constructor(protected val sp: IPreferences) {
        class BedTimeHandler(sp: IPreferences) : TimeHandler(sp) {
            override fun setDateTime(hour: Int, minute: Int) {
                // Hour and minute are written as two separate calls, so there is a short window
                // where only the hour has changed.
                sp.setBedTimeHour(hour)
                sp.setBedTimeMinute(minute)
            }

            override fun getHour(): Int {
                // Passes the same fallbacks as the interface defaults, so an unset bed time reads
                // as 23:00.
                return sp.getBedTimeHour(BED_TIME_HOUR_DEFAULT)
            }

            override fun getMinute(): Int {
                return sp.getBedTimeMinute(0)
            }
        }

        abstract fun setDateTime(hour: Int, minute: Int)
        abstract fun getHour(): Int
        abstract fun getMinute(): Int
    }

    companion object {
        const val BED_TIME_DEFAULT = false
        const val EXPERIMENTAL_DEFAULT = true
        const val BED_TIME_HOUR_DEFAULT = 23
    }
}
