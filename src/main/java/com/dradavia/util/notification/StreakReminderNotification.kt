/*
 * Local notification for a streak reminder that carries a title and content and can be passed
 * through a Parcel. create always uses the fixed ID and returns the base LocalNotification type.
 */
package com.dradavia.util.notification

import android.os.Parcel
import android.os.Parcelable
import com.dradavia.util.notification.local.model.LocalNotification

class StreakReminderNotification private constructor(
    id: Int = ID,
    time: Long,
    val title: String,
    val content: String,
) : LocalNotification(id, time) {

    /**
     * The write order here must match the read order in the Parcel constructor: int id, long time,
     * then title and content.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeLong(time)
        writeString(title)
        writeString(content)
    }

    override fun describeContents() = 0

    companion object {

        const val ID = 0x1001

        fun create(time: Long, title: String, content: String): LocalNotification =
            StreakReminderNotification(time = time, title = title, content = content)

        @JvmField
        val CREATOR: Parcelable.Creator<StreakReminderNotification> =
            object : Parcelable.Creator<StreakReminderNotification> {
                override fun createFromParcel(source: Parcel): StreakReminderNotification =
                    StreakReminderNotification(source)

                override fun newArray(size: Int): Array<StreakReminderNotification?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * If the parcel holds a null string, this throws instead of producing an empty title or
     * content.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
    )
}
