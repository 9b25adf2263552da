/*
 * Models what the streak bar shows as a closed set of states: a one-day streak in progress or
 * finished, a many-day streak in progress or finished, and a no-connection state. Each state gives
 * a title and description from string resources through a Context, plus color resource ids for the
 * progress track and indicator. Both finished states implement StreakFinished and build their
 * description with the shared getFinishStreakDescription, which picks the text from the
 * min-interval flag and an hour count. StreakView reads these members to render the bar.
 */
package com.dradavia.presentation.compound.streak

import android.content.Context
import com.dradavia.R

/**
 * The private constructor forces every subtype to be declared inside this class body, so the five
 * nested states are the only possible instances.
 */
abstract class StreakUIModel private constructor(
    val streakCount: Int,
    val trackedTimePerDayInSec: Int
) {

    /**
     * True for both Finished classes, since they alone implement StreakFinished, and false for the
     * in-progress and no-connection states.
     */
    fun isStreakFinished() = this is StreakFinished

    /**
     * Its private constructor limits subclasses to the two nested here.
     */
    abstract class OneDayStreakType private constructor(streakCount: Int, trackedTimePerDay: Int) :
        StreakUIModel(streakCount, trackedTimePerDay) {

        /**
         * Streak count is fixed at 0 because no day has been completed yet.
         */
        class InProgress(trackedTimePerDay: Int) : OneDayStreakType(0, trackedTimePerDay) {
            override fun getStreakTitle(context: Context) =
                context.getString(R.string.streaks_bar_start_streak_title)

            override fun getStreakDescription(context: Context) =
                context.getString(R.string.streaks_bar_start_streak_subtitle)

            override val progressTrackColor: Int
                get() = R.color.neutral200

            override val progressIndicatorColor: Int
                get() = R.color.orange400

        }

        /**
         * Streak count is fixed at 1, and hours is kept only to choose the description text.
         */
        class Finished(
            override val isJustReachedStreak: Boolean,
            override val isMinIntervalAfterStreak: Boolean,
            private val hours: Int,
            trackedTimePerDay: Int
        ) : OneDayStreakType(1, trackedTimePerDay), StreakFinished {
            /**
             * The literal 1 matches the count passed to the superclass, so the title agrees with
             * streakCount.
             */
            override fun getStreakTitle(context: Context) =
                context.getString(R.string.streaks_bar_maintain_streak_title, 1)

            override fun getStreakDescription(context: Context) = getFinishStreakDescription(
                context, this, isMinIntervalAfterStreak, hours
            )

            override val progressTrackColor: Int
                get() = R.color.orange300

            override val progressIndicatorColor: Int
                get() = R.color.orange600
        }
    }

    /**
     * The private constructor limits subclasses to the two nested here, and the count comes from
     * the caller instead of being fixed.
     */
    abstract class ManyDaysStreakType private constructor(
        streakCount: Int,
        trackedTimePerDay: Int
    ) : StreakUIModel(streakCount, trackedTimePerDay) {

        class InProgress(streakCount: Int, trackedTimePerDay: Int) :
            ManyDaysStreakType(streakCount, trackedTimePerDay) {
            override fun getStreakTitle(context: Context) =
                context.getString(R.string.streaks_bar_maintain_streak_title, streakCount)

            override fun getStreakDescription(context: Context) =
                context.getString(R.string.streaks_bar_maintain_streak_subtitle)

            override val progressTrackColor: Int
                get() = R.color.neutral200

            override val progressIndicatorColor: Int
                get() = R.color.orange400
        }

        /**
         * Besides the count, this carries the flags required by StreakFinished, whose streakCount
         * is met by the inherited property.
         */
        class Finished(
            override val isJustReachedStreak: Boolean,
            override val isMinIntervalAfterStreak: Boolean,
            private val hours: Int,
            streakCount: Int,
            trackedTimePerDay: Int,
        ) : ManyDaysStreakType(streakCount, trackedTimePerDay), StreakFinished {
            override fun getStreakTitle(context: Context) =
                context.getString(R.string.streaks_bar_maintain_streak_title, streakCount)

            override fun getStreakDescription(context: Context): String {
                return getFinishStreakDescription(context, this, isMinIntervalAfterStreak, hours)
            }

            /**
             * Finished states use an orange track with a darker orange indicator, while
             * in-progress states use a neutral track.
             */
            override val progressTrackColor: Int
                get() = R.color.orange300

            override val progressIndicatorColor: Int
                get() = R.color.orange600
        }
    }

    /**
     * A single shared instance with zero count and zero tracked time, so the bar shows no fill and
     * uses white for both colors.
     */
    object NoConnectionStreakType : StreakUIModel(0, 0) {
        override fun getStreakTitle(context: Context) =
            context.getString(R.string.no_internet_connection_dialog_title)

        /**
         * Empty because StreakView hides the description view in this state.
         */
        override fun getStreakDescription(context: Context) = ""

        override val progressTrackColor: Int
            get() = R.color.colorWhite

        override val progressIndicatorColor: Int
            get() = R.color.colorWhite
    }

    /**
     * Text is resolved from the given Context on every call, not cached.
     */
    abstract fun getStreakTitle(context: Context): String
    abstract fun getStreakDescription(context: Context): String
    /**
     * Both colors are color resource ids, which the caller turns into color values.
     */
    abstract val progressIndicatorColor: Int
    abstract val progressTrackColor: Int

    /**
     * Called only by the two Finished states, each passing itself as streakType.
     */
    protected fun getFinishStreakDescription(
        context: Context,
        streakType: StreakUIModel,
        isMinIntervalAfterStreak: Boolean,
        hours: Int
    ): String {
        // When the flag is set, a finished streak gets a fixed achieved message (one day) or
        // maintained message (many days), and the hour count is ignored.
        if (isMinIntervalAfterStreak) {
            when (streakType) {
                is OneDayStreakType.Finished -> {
                    return context.getString(R.string.streaks_bar_achieved_streak)
                }

                is ManyDaysStreakType.Finished -> {
                    return context.getString(R.string.streaks_bar_maintained_streak)
                }
            }
        }
        // Other streak types fall back to the remaining-hours text
        return when (hours) {
            // Hours 1, 2, 3, 6, 12, 18 and 24 have dedicated strings, and the values between them
            // use the generic subtitle with the number formatted in: for example, hours = 5 gives
            // the generic text with 5.
            1 -> {
                context.getString(R.string.streaks_bar_maintain_streak_1h_subtitle)
            }

            2 -> {
                context.getString(R.string.streaks_bar_maintain_streak_2h_subtitle)
            }

            3 -> {
                context.getString(R.string.streaks_bar_maintain_streak_3h_subtitle)
            }

            in 4 until 6 -> {
                context.getString(R.string.streaks_bar_maintain_streak_other_subtitle, hours)
            }

            6 -> {
                context.getString(R.string.streaks_bar_maintain_streak_6h_subtitle)
            }

            in 7 until 12 -> {
                context.getString(R.string.streaks_bar_maintain_streak_other_subtitle, hours)
            }

            12 -> {
                context.getString(R.string.streaks_bar_maintain_streak_12h_subtitle)
            }

            in 13 until 18 -> {
                context.getString(R.string.streaks_bar_maintain_streak_other_subtitle, hours)
            }

            18 -> {
                context.getString(R.string.streaks_bar_maintain_streak_18h_subtitle)
            }

            in 19 until 24 -> {
                context.getString(R.string.streaks_bar_maintain_streak_other_subtitle, hours)
            }

            // Any value outside 1..24, such as 0 or a negative count, falls to the empty
            // description below.
            24 -> {
                context.getString(R.string.streaks_bar_maintain_streak_24h_subtitle)
            }

            else -> {
                ""
            }
        }
    }

    interface StreakFinished {
        val streakCount: Int
        val isJustReachedStreak: Boolean
        val isMinIntervalAfterStreak: Boolean
    }
}
