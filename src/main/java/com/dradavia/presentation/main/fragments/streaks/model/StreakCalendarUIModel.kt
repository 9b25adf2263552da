package com.dradavia.presentation.main.fragments.streaks.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.dradavia.R

/**
 * Calendar cell of the streaks calendar. There are two entities
 * this types of streaks available: [NotStreakType] and [StreakType]. But to define what view
 * that streak must be set, we use [StreakCalendarUIModel], also its defines what position
 * on streak: start, end, middle, also is invalid date on calendar
 */
sealed class StreakCalendarUIModel(
    @LayoutRes val layout: Int
) : Parcelable {

    /**
     * Represents a valid streak
     */
    sealed class StreakType(@LayoutRes streakLayoutType: Int) : StreakCalendarUIModel(streakLayoutType) {
        /**
         * Single calendar day that is both the start and the end of a streak. Being an object,
         * every cell of this kind shares one instance and one layout.
         */
        object OneDayStreak : StreakType(R.layout.item_cell_single_streak), Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The int carries no data; it is written only so that createFromParcel has a
                // matching value to consume. The two sides must stay paired or later reads in the
                // same parcel shift.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<OneDayStreak> {
                override fun createFromParcel(parcel: Parcel): OneDayStreak {
                    // Discards the marker int written by writeToParcel, then returns the
                    // singleton, so unparcelling never creates a second instance and identity
                    // checks still hold.
                    parcel.readInt()
                    return OneDayStreak
                }
                override fun newArray(size: Int): Array<OneDayStreak?> = arrayOfNulls(size)
            }
        }

        /**
         * First day of a multi-day streak. It is parcelled the same way as OneDayStreak: a marker
         * int is written and read back, and the singleton is returned.
         */
        object StartStreak : StreakType(R.layout.item_cell_start_streak), Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<StartStreak> {
                override fun createFromParcel(parcel: Parcel): StartStreak {
                    parcel.readInt()
                    return StartStreak
                }
                override fun newArray(size: Int): Array<StartStreak?> = arrayOfNulls(size)
            }
        }

        /**
         * Last day of a multi-day streak.
         */
        object EndStreak : StreakType(R.layout.item_cell_end_streak), Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<EndStreak> {
                override fun createFromParcel(parcel: Parcel): EndStreak {
                    parcel.readInt()
                    return EndStreak
                }
                override fun newArray(size: Int): Array<EndStreak?> = arrayOfNulls(size)
            }
        }

        /**
         * Any day between the start and the end of a streak.
         */
        object MiddleStreak : StreakType(R.layout.item_cell_midle_streak), Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<MiddleStreak> {
                override fun createFromParcel(parcel: Parcel): MiddleStreak {
                    parcel.readInt()
                    return MiddleStreak
                }
                override fun newArray(size: Int): Array<MiddleStreak?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Represents an invalid streak, that means they haven't activity tracking
     * for the date in the calendar
     */
    sealed class NotStreakType(
        open val dayNumber: String,
        @LayoutRes streakLayoutType: Int,
        @IdRes val textView: Int
    ) : StreakCalendarUIModel(streakLayoutType) {
        /**
         * The view must be inflated from this cell's layout, because the id in textView is looked
         * up inside it. On a view from another layout, findViewById returns null and the text
         * assignment throws.
         */
        fun updateTextIn(view: View) {
            view.findViewById<TextView>(textView).text = dayNumber
        }

        /**
         * Represents an invalid streak, which means they started tracking their streak
         * on this date, but there are no activity records to maintain their streak
         */
        class NotRecorded(override val dayNumber: String)
            : NotStreakType(dayNumber, R.layout.item_cell_not_tracked, R.id.tvNotRecordedCell), Parcelable {
            /**
             * Only dayNumber is written. The layout and the text view id are fixed by the
             * subclass, so createFromParcel rebuilds them from the constructor.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(dayNumber)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<NotRecorded> {
                    override fun createFromParcel(parcel: Parcel): NotRecorded {
                        // The !! assumes writeToParcel stored a non-null string. Because dayNumber
                        // is a non-null String, a parcel written by this class always satisfies
                        // that, and anything else throws a NullPointerException here.
                        return NotRecorded(parcel.readString()!!)
                    }
                    override fun newArray(size: Int): Array<NotRecorded?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Represents an invalid streak, each time they record an activity,
         * it must be for more than 1 hour so that it count as a streak
         */
        class RecordingLessThanHour(override val dayNumber: String)
            : NotStreakType(dayNumber, R.layout.item_cell_almost_streak, R.id.tvAlmostStreakCell), Parcelable {
            /**
             * Same parcel format as NotRecorded: a single string holding dayNumber.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(dayNumber)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<RecordingLessThanHour> {
                    override fun createFromParcel(parcel: Parcel): RecordingLessThanHour {
                        return RecordingLessThanHour(parcel.readString()!!)
                    }
                    override fun newArray(size: Int): Array<RecordingLessThanHour?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Represents an invalid streak, that it is an invalid date,
         * which means that streaks not describe the days of the
         * month on the calendar
         */
        class InvalidDayStreak(override val dayNumber: String)
            : NotStreakType(dayNumber, R.layout.item_cell_out_date_of_month, R.id.tvOutDateCell), Parcelable {
            /**
             * Same parcel format as NotRecorded. This type keeps its dayNumber shown, unlike
             * NotValidDayOfMonth, which has no text at all.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(dayNumber)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<InvalidDayStreak> {
                    override fun createFromParcel(parcel: Parcel): InvalidDayStreak {
                        return InvalidDayStreak(parcel.readString()!!)
                    }
                    override fun newArray(size: Int): Array<InvalidDayStreak?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * represent an invalid date of the month in the calendar
     */
    object NotValidDayOfMonth
        : StreakCalendarUIModel(R.layout.item_cell_invalid), Parcelable {
        // Marker int only, paired with the readInt in createFromParcel.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NotValidDayOfMonth> {
            override fun createFromParcel(parcel: Parcel): NotValidDayOfMonth {
                parcel.readInt()
                return NotValidDayOfMonth
            }

            override fun newArray(size: Int): Array<NotValidDayOfMonth?> {
                return arrayOfNulls(size)
            }
        }
    }
}
