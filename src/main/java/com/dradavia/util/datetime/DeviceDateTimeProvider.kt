/*
 * Reports the device time zone and emits an event whenever the local calendar date changes. A
 * broadcast receiver listens for the per-minute tick and for time and time-zone changes. It
 * compares the current local date with the last one it saw and pushes a DateChange into the
 * callbackFlow when they differ. The receiver is registered when collection starts and
 * unregistered when the flow closes.
 */
package com.dradavia.util.datetime

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Stable
import com.dradavia.data.datasource.local.provider.timezone.IDateTimeProvider
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.now
import com.dradavia.util.extension.sendSafeBlocking
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DeviceDateTimeProvider @Inject constructor(
    @ApplicationContext internal val context: Context
) : IDateTimeProvider {

    /**
     * Both fields are epoch millis of a date's midnight, read as UTC.
     */
    @Stable
    data class DateChange(
        val previousDayDate: Long,
        val newDayDate: Long
    )

    override suspend fun getCurrentTimezoneId(): String = now().timeZone.id

    override fun getDateChangeFlow(): Flow<DateChange> = callbackFlow {
        val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
            // Seeded at receiver creation, so the first broadcast compares against the date on
            // which collection began.
            private var lastDate: LocalDate = ZonedDateTime.now().toLocalDate()
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == Intent.ACTION_TIME_CHANGED ||
                    intent?.action == Intent.ACTION_TIME_TICK ||
                    intent?.action == Intent.ACTION_TIMEZONE_CHANGED
                ) {
                    val newDate = ZonedDateTime.now().toLocalDate()
                    logd("DateChangeBroadcastReceiver onReceive.\nlastDate = $lastDate, newDate = $newDate")
                    // Absolute day count, so a clock moved backwards across midnight also triggers
                    // an emission, e.g. one day forward or one day back both give 1.
                    val daysBetweenDates =
                        ChronoUnit.DAYS.between(ZonedDateTime.now().toLocalDate(), lastDate).absoluteValue
                    logd("DateChangeBroadcastReceiver DaysBetweenDates = $daysBetweenDates")
                    if (daysBetweenDates > 0) {
                        val newDayDateTime =
                            newDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
                        val prevDayDateTime =
                            lastDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
                        sendSafeBlocking(
                            DateChange(
                                newDayDate = newDayDateTime,
                                previousDayDate = prevDayDateTime
                            )
                        )
                    }
                    // Updated on every matching broadcast, so each emission reports only the step
                    // since the previous broadcast.
                    lastDate = newDate
                }
            }
        }

        // Unregistering a receiver that was never registered throws; the catch logs it and lets
        // registration go ahead.
        try {
            context.unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            loge(e)
        }

        try {
            context.registerReceiver(broadcastReceiver, dateChangeIntentFilter)
        } catch (e: Exception) {
            loge(e)
        }

        // Keeps the flow open until the collector cancels, then removes the receiver so it stops
        // outliving the collection.
        awaitClose {
            try {
                context.unregisterReceiver(broadcastReceiver)
            } catch (m: Exception) {
                loge(m)
            }
        }
    }

    private companion object {
        @Stable
        val dateChangeIntentFilter = IntentFilter().apply {
            // The tick arrives every minute, so a midnight rollover is noticed within about a
            // minute.
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_TIME_CHANGED)
        }
    }
}
