/*
 * Describes which streak congratulation, if any, the streaks screen should show. EmptyStreakType
 * means there is none, while the parcelable congratulation subtypes carry string resource ids for
 * a title and a message, a streak count and a vertical bias. FirstStreakType is a stateless
 * singleton with a count of 1 that restores to the same instance. MultiStreakType writes its count
 * and then its CalendarData, and reads them back in that same order.
 */
package com.dradavia.presentation.main.fragments.streaks.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dradavia.R
import com.dradavia.presentation.compound.calendar.CalendarData
import kotlinx.parcelize.parcelableCreator

/**
 * Type of the current streak
 */
sealed class StreakType {
    /**
     * No streak congratulation to show
     */
    object EmptyStreakType : StreakType()
    /**
     * title and description are string resource ids; each subtype turns title into text through
     * getTitle.
     */
    sealed class StreakCongratulationType(
        val title: Int,
        val description: Int,
        open val streakCount: Int
    ) : StreakType(), Parcelable {
        abstract fun getTitle(context: Context): String
        abstract val verticalConstraintBias: Float

        object FirstStreakType : StreakCongratulationType(
            R.string.streaks_started_streak_view_title,
            R.string.streaks_started_streak_view_msg,
            1
        ), Parcelable {
            /**
             * The first-streak title is fetched without format arguments.
             */
            override fun getTitle(context: Context): String = context.getString(title)

            override val verticalConstraintBias: Float
                get() = .2f
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The object carries no state, so this writes only a placeholder int for
             * createFromParcel to consume.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<FirstStreakType> {
                override fun createFromParcel(parcel: Parcel): FirstStreakType {
                    // Consumes the placeholder so the parcel's read position lines up with what
                    // writeToParcel wrote.
                    parcel.readInt()
                    return FirstStreakType
                }

                override fun newArray(size: Int): Array<FirstStreakType?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class MultiStreakType(
            override val streakCount: Int,
            val calendarData: CalendarData
        ) : StreakCongratulationType(
            R.string.streaks_maintained_streak_view_title,
            R.string.streaks_maintained_streak_view_msg,
            streakCount
        ), Parcelable {
            /**
             * streakCount is the format argument, so a count of 5 puts 5 into the formatted title.
             */
            override fun getTitle(context: Context): String = context.getString(title, streakCount)

            override val verticalConstraintBias: Float
                get() = 1f
            override fun describeContents(): Int {
                return 0
            }

            /**
             * createFromParcel reads the int first and the CalendarData second, so both methods
             * must keep this order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(streakCount)
                calendarData.writeToParcel(parcel, flags)
            }

            /**
             * The companion is named CREATOR so that it serves as the static CREATOR field that
             * Parcelable requires.
             */
            companion object CREATOR : Parcelable.Creator<MultiStreakType> {
                override fun createFromParcel(parcel: Parcel): MultiStreakType {
                    return MultiStreakType(
                        parcel.readInt(),
                        parcelableCreator<CalendarData>().createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<MultiStreakType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
