/*
 * Defines each notification channel the app uses as a subclass that pairs a fixed channel ID with
 * a string resource for its visible name. NotificationUtils reads id and nameId to register or
 * rename the channel. Every instance of a given subclass carries the same values.
 */
package com.dradavia.util.notification

import androidx.annotation.StringRes
import com.dradavia.R

/**
 * nameId is not unique: the two reminder channels share one string, the PDF and general channels
 * share another, and the low-battery and statistic channels share a third.
 */
sealed class ChannelModel(val id: String, @StringRes val nameId: Int) {

    class StreakRemindersChannelModel : ChannelModel(
        id = CHANNEL_ID,
        nameId = R.string.notification_channel_reminders
    ) {
        companion object {

            const val CHANNEL_ID = "com.dradavia.streak_reminders"
        }
    }

    class RemindersChannelModel : ChannelModel(
        id = CHANNEL_ID,
        nameId = R.string.notification_channel_reminders
    ) {
        companion object {

            const val CHANNEL_ID = "com.dradavia.reminders"
        }
    }

    class GeneralPushNotificationsChannel : ChannelModel(
        id = CHANNEL_ID,
        nameId = R.string.notification_channel_general
    ) {
        companion object {

            const val CHANNEL_ID = "com.dradavia.general"
        }
    }

    class DownloadReportPdfChannelModel : ChannelModel(
        id = CHANNEL_ID,
        nameId = R.string.notification_channel_general
    ) {
        companion object {

            /**
             * Private, so outside code can read this ID only through an instance's id; the same
             * holds for the low-battery and cough-tracking channels.
             */
            private const val CHANNEL_ID = "com.dradavia.download_report_pdf"
        }
    }

    class WarningLowBatteryChannelModel : ChannelModel(
        id = CHANNEL_ID,
        nameId = R.string.notification_channel_statistic
    ) {
        companion object {

            private const val CHANNEL_ID = "com.dradavia.law_battery_warning"
        }
    }

    class CoughTrackingChannelModel : ChannelModel(
        id = CHANNEL_ID,
        nameId = R.string.notification_channel_cough_tracking_service
    ) {
        companion object {

            private const val CHANNEL_ID = "com.dradavia.cough_tracking_service"
        }
    }

    class StatisticNotificationChannel : ChannelModel(
        id = CHANNEL_ID,
        nameId = R.string.notification_channel_statistic
    ) {
        companion object {

            const val CHANNEL_ID = "com.dradavia.statistic"
        }
    }
}
