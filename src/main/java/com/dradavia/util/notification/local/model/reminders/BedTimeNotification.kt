/*
 * Models the daily bed-time reminder. create moves the requested time earlier by a minute offset
 * and rolls it to the next day if that moment has already passed. The Parcel constructor and
 * writeToParcel round-trip the four fields in matching order.
 */
package com.dradavia.util.notification.local.model.reminders

import android.os.Parcel
import android.os.Parcelable
import com.dradavia.util.extension.getCurrentTimestamp
import com.dradavia.util.notification.local.model.LocalNotification
import java.util.concurrent.TimeUnit

class BedTimeNotification private constructor(
    id: Int = ID,
    time: Long,
    val title: String,
    val content: String
) : LocalNotification(id, time) {

    companion object {
        /**
         * One fixed id is shared by every instance, so each post through notify replaces the
         * previous bed-time reminder instead of stacking.
         */
        const val ID = 4096

        private const val BED_TIME_NOTIFICATION_REWIND_MINUTES = 10L

        fun create(
            time: Long,
            title: String,
            content: String,
            minutesOffset: Long = BED_TIME_NOTIFICATION_REWIND_MINUTES
        ): LocalNotification {
            return BedTimeNotification(
                time = checkTime(time, minutesOffset), title = title, content = content
            )
        }

        // Shifts the time back by the offset; if that moment has already passed, moves it to the next day
        private fun checkTime(time: Long, offset: Long): Long {
            var checkedTime = time - TimeUnit.MINUTES.toMillis(offset)
            // Example: a time of 22:00 with the default 10 minutes gives 21:50; if it is already
            // 22:30, 21:50 tomorrow is returned. Only one day is added, so a time more than a day
            // behind now stays in the past.
            if (checkedTime < getCurrentTimestamp()) {
                checkedTime += TimeUnit.DAYS.toMillis(1)
            }
            return checkedTime
        }

        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<BedTimeNotification> {

            override fun createFromParcel(source: Parcel): BedTimeNotification {
                return BedTimeNotification(source)
            }

            override fun newArray(size: Int): Array<BedTimeNotification?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Reads must follow writeToParcel's order of int, long, string, string; a missing title or
     * content throws through !!.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readLong(),
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeLong(time)
        writeString(title)
        writeString(content)
    }

}
