/*
 * Declares the app's general settings as mutable properties. Several are paired with a Flow or
 * StateFlow so observers can react to changes: the Facebook provider switch, Bluetooth tracking,
 * the start timestamp, login and total tracked hours. Bed time is stored as separate hour and
 * minute values. They can be read through getters that take an argument, written one at a time, or
 * set together through setBedTime.
 */
package com.dradavia.domain.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface IPreferences {
    var isCountMeInPremiumTransition: Boolean

    var facebookProviderToken: String?

    var needChangeFacebookProvider: Boolean
    val needChangeFacebookProviderFlow: StateFlow<Boolean>


    var isBluetoothTrackingEnabled: Boolean
    val isBluetoothTrackingEnabledFlow: Flow<Boolean>

    var userTotalTrackedTime: Long

    var bedTimeMinute: Int
    fun getBedTimeMinute(minute: Int = 0): Int

    var bedTimeHour: Int
    /**
     * The default argument is BED_TIME_HOUR_DEFAULT (23), so a call with no argument passes 23,
     * just as BedTimeHandler does explicitly.
     */
    fun getBedTimeHour(hour: Int = BED_TIME_HOUR_DEFAULT): Int

    fun setBedTime(hour: Int, minute: Int)

    val userTotalHoursTrackedTimeFlow: Flow<Int>

    var isResearchPermissionRequested: Boolean

    var isRecordingEnabled: Boolean

    var restartRecordingService: Boolean

    var startTimestamp: Long
    val onStartTimeStampChanged: Flow<Long>

    var isRemindersSetupComplete: Boolean

    var isAlarmAndReminderNotificationsOffDialogShown: Boolean

    var isAlarmAndReminderOffDialogShown: Boolean

    var isScheduleTrackingEnabled: Boolean

    var launchCounter: Int

    var isRateAppShowed: Boolean

    var isFirstLaunch: Boolean

    var appVersionCode: Int

    var isUserLogged: Boolean

    val onUserLogged: Flow<Boolean>

    fun clearData()

    /**
     * Because the constructor is private, only classes nested inside TimeHandler, such as
     * BedTimeHandler, can extend it. Each subclass maps a generic hour and minute get/set pair
     * onto specific preference properties.
     */
    abstract class TimeHandler private constructor(protected val sp: IPreferences) {
        class BedTimeHandler(sp: IPreferences) : TimeHandler(sp) {
            /**
             * Writes the hour and then the minute through the two separate properties rather than
             * through setBedTime.
             */
            override fun setDateTime(hour: Int, minute: Int) {
                sp.bedTimeHour = hour
                sp.bedTimeMinute = minute
            }

            override fun getHour(): Int {
                // Passes the explicit defaults 23 here and 0 in getMinute, the same values as the
                // getters' own default arguments.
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

    /**
     * Shared defaults; BED_TIME_HOUR_DEFAULT also serves as the default argument of getBedTimeHour
     * and the value BedTimeHandler passes.
     */
    companion object {
        const val BED_TIME_DEFAULT = false
        const val EXPERIMENTAL_DEFAULT = true
        const val BED_TIME_HOUR_DEFAULT = 23
    }
}
