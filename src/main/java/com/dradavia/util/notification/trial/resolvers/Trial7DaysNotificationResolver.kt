/*
 * Schedules up to three reminders before a trial expires: three days and one day ahead at the
 * shared evening hour, then a last one near the expiry day. Each time is logged and handed to the
 * base scheduleNotification. Any reminder whose time has already passed is dropped on its own,
 * while the later ones are still scheduled.
 */
package com.dradavia.util.notification.trial.resolvers

import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase.Companion.TAG
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.toEpochMilli
import com.dradavia.util.extension.toLocalDateTime
import com.dradavia.util.notification.local.ILocalNotificationManager
import com.dradavia.util.notification.local.model.reminders.TrialReminderNotification
import com.dradavia.util.notification.trial.model.SubscriptionReminder

import java.time.ZoneId

import kotlin.math.min

/**
 * Accepts any SubscriptionReminderType but reads only its expirationTrial.
 */
class Trial7DaysNotificationResolver(
    private val subscriptionReminderType: SubscriptionReminder.SubscriptionReminderType
) : BasePaymentNotificationResolver() {

    override fun schedule(notificationManager: ILocalNotificationManager) {
        val expirationDate = subscriptionReminderType.expirationTrial.toLocalDateTime()

        val firstTimestamp = defineReminderTimestamp(expirationDate, DAYS_LEFT_FOR_FIRST_REMIND)

        logd(TAG, "First timestamp msg = $firstTimestamp")
        scheduleNotification(
            notificationManager = notificationManager,
            id = TrialReminderNotification.THREE_DAYS_REMINDER_ID,
            timestamp = firstTimestamp
        )
        val secondTimestamp = defineReminderTimestamp(expirationDate, DAYS_LEFT_FOR_SECOND_REMIND)

        logd(TAG, "Second timestamp msg = $secondTimestamp")
        scheduleNotification(
            notificationManager = notificationManager,
            id = TrialReminderNotification.ONE_DAY_REMINDER_ID,
            timestamp = secondTimestamp
        )
        // An expiry at 05:00 gives 21:00 the previous day, which min keeps. An expiry at 10:00
        // gives 02:00, which min replaces with that day's midnight.
        val thirdTimestampProposal = expirationDate.minusHours(SCHEDULED_LAST_PUSH_HOUR)
            .toEpochMilli(ZoneId.systemDefault())

        val todayAtStartOfDay = expirationDate.toLocalDate().atStartOfDay().
        toEpochMilli(ZoneId.systemDefault())

        // The last reminder never falls later than the start of the expiration day
        val thirdTimestamp = min(thirdTimestampProposal, todayAtStartOfDay)


        logd(TAG, "Third timestamp msg = $thirdTimestamp")
        scheduleNotification(
            notificationManager = notificationManager,
            id = TrialReminderNotification.TODAY_REMINDER_ID,
            timestamp = thirdTimestamp
        )
    }

}
