package com.dradavia.util.notification.local

import com.dradavia.util.notification.local.model.LocalNotification

/**
 * Local notification manager interface
 *
 * This interface provides the ability to schedule a notifications by ID and Time
 *
 */
interface ILocalNotificationManager {
    /**
     * Return whether the app can schedule exact alarms
     */
    val canScheduleAlarms: Boolean

    /**
     * Return whether notifications are enabled for the app
     */
    val areNotificationsEnabled: Boolean


    /**
     * Schedule an exact alarm that can run while the device is in Idle mode
     *
     * @param notification the local notification to be scheduled
     */
    fun scheduleExactAllowIdleNotification(notification: LocalNotification)

    /**
     * Schedule a notification by [id]
     *
     * @param id notification id
     * @param timestamp when must be scheduled the notification
     */
    fun scheduleNotification(id: Int, timestamp: Long)

    /**
     * Cancels the notifications with ids 4099 to 4102, the ones scheduled through the trial
     * and payment reminder branches: their pending alarms and the displayed notifications.
     */
    fun cancelAllPaymentReminderNotifications()

    /**
     * Checks if the notification with ID [id] is scheduled
     *
     * @param id notification ID
     */
    fun isNotificationScheduled(id: Int): Boolean

    /**
     * Cancel a scheduled notification by [id]
     *
     * @param id notification ID
     */
    fun cancelScheduledNotification(id: Int)

    /**
     * Cancel a notifications by [id]
     *
     * @param id notification ID
     */
    fun cancelNotification(id: Int)

    /**
     * Cancel all notifications
     */
    fun cancelAll()
}
