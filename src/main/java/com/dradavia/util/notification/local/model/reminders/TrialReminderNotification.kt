/*
 * Models trial-period reminders. Unlike the bed-time reminder, create keeps the id and time as
 * given, with no adjustment, and the id tells the reminder variants in the companion apart. The
 * Parcel constructor mirrors writeToParcel's int, long, string, string order.
 */
package com.dradavia.util.notification.local.model.reminders

import android.os.Parcel
import android.os.Parcelable
import com.dradavia.util.notification.local.model.LocalNotification

class TrialReminderNotification private constructor(
    id: Int,
    time: Long,
    val title: String,
    val content: String
) : LocalNotification(id, time) {

    companion object {

        /**
         * Each variant has a distinct id, so posting one through notify never replaces another.
         * The id also serves as the PendingIntent request code.
         */
        const val THREE_DAYS_REMINDER_ID = 4099
        const val ONE_DAY_REMINDER_ID = 4100
        const val TODAY_REMINDER_ID = 4101
        const val MONTH_TRIAL_ID = 4102

        fun create(
            id: Int,
            time: Long,
            title: String,
            content: String
        ): LocalNotification {
            return TrialReminderNotification(id = id, time = time, title = title, content = content)
        }

        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<TrialReminderNotification> {

            override fun createFromParcel(source: Parcel): TrialReminderNotification {
                return TrialReminderNotification(source)
            }

            override fun newArray(size: Int): Array<TrialReminderNotification?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Field order must match writeToParcel; a title or content read back as null throws through
     * !!.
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
