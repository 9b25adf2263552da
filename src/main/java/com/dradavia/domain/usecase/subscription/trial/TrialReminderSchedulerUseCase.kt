/*
 * Rebuilds the local payment reminder schedule for the current user. It returns early when alarms
 * or notifications are disabled, and otherwise first cancels every pending payment reminder.
 * Nothing new is scheduled unless the user loads successfully and has accepted payment reminders.
 * It then fetches the subscription state, maps it to a SubscriptionReminder, and has the factory
 * build a reminder that schedules itself through the same notification manager. Because cancelling
 * happens before these checks, a user who declined, or whose data fails to load, ends up with no
 * reminders at all.
 */
package com.dradavia.domain.usecase.subscription.trial

import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.PaymentReminderState
import com.dradavia.domain.model.subscriptions.SubscriptionOffering
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase.UserState
import com.dradavia.util.extension.logd
import com.dradavia.util.notification.local.ILocalNotificationManager
import com.dradavia.util.notification.trial.INotificationReminderFactory
import com.dradavia.util.notification.trial.model.SubscriptionReminder

import javax.inject.Inject

class TrialReminderSchedulerUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val notificationManager: ILocalNotificationManager,
    private val notificationReminderFactory: INotificationReminderFactory,
    private val getUserSubscriptionStatusUseCase: GetUserSubscriptionStatusUseCase,
) : UseCase<UseCase.EmptyParams, Unit> {
    companion object {
        val TAG: String = TrialReminderSchedulerUseCase::class.java.simpleName
    }

    override suspend fun execute(params: UseCase.EmptyParams) {
        // Returning here skips the cancel step, so reminders that were already scheduled stay in
        // place while permissions are off.
        if (!notificationManager.canScheduleAlarms || !notificationManager.areNotificationsEnabled) {
            logd(TAG, "Notification permission are disabled")
            return
        }
        notificationManager.cancelAllPaymentReminderNotifications()
        val user = userRepository.getUser()
        // Errors end the call silently; the reminders cancelled above are not restored.
        if (user is Result.Error) return
        if ((user as Result.Success).data.paymentNotificationPermissionState !=
            PaymentReminderState.ACCEPTED
        ) {
            logd(TAG, "Notification about payment was declined by user")
            return
        }
        val subscription = getUserSubscriptionStatusUseCase.execute(
            GetUserSubscriptionStatusUseCase.Params()
        )
        // A failed status lookup also leaves the user with no reminders.
        if (subscription is Result.Success) {
            when (val value = detectPaymentNotificationType(subscription.data)) {
                is SubscriptionReminder.WithoutReminder -> {
                    logd(TAG, "Subscription type not supporting payment reminder notifications")
                    return
                }

                else -> notificationReminderFactory.create(
                    value as SubscriptionReminder.SubscriptionReminderType
                ).schedule(notificationManager)
            }
        }
    }

    // Picks the payment reminder matching the user's trial or subscription offering
    private fun detectPaymentNotificationType(
        userState: UserState
    ): SubscriptionReminder = when (userState) {
        is UserState.TrialStarted -> SubscriptionReminder.SubscriptionReminderType.TrialReminder(userState.expirationDate)
        is UserState.Subscriber -> {
            val offering = userState.status.offering
            // Only an Expires expiration gives a date; for any other expiration, `return` exits
            // the function with WithoutReminder before the offering is checked.
            val date =
                (userState.status.expiration as? SubscriptionStatus.Expiration.Expires)?.date
                    ?: return SubscriptionReminder.WithoutReminder
            when (offering) {
                // This offering passes 1L, while the pre-premium offerings below pass 2L. Both use
                // the original purchase date and the expiration date.
                SubscriptionOffering.DEFAULT_WITH_A_MONTH_TRIAL -> SubscriptionReminder.SubscriptionReminderType.MonthTrialNotification(
                    1L,
                    userState.status.originalPurchaseDate,
                    date
                )

                SubscriptionOffering.PRE_PREMIUM_USERS,
                SubscriptionOffering.PRE_PREMIUM_USER_SPECIAL_OFFER -> SubscriptionReminder.SubscriptionReminderType.MonthTrialNotification(
                    2L,
                    userState.status.originalPurchaseDate,
                    date
                )

                else -> SubscriptionReminder.WithoutReminder
            }
        }

        else -> SubscriptionReminder.WithoutReminder
    }
}
