package com.dradavia.presentation.main.model

import android.content.Context
import com.dradavia.R

/**
 * Models how the home screen describes a trial: ending today, tomorrow, or in a number of days,
 * each resolving its text from resources, plus an Expired state.
 */
sealed class TrialExpirationUIModel{

    sealed class Trial: TrialExpirationUIModel() {
        object ExpireToday: Trial(){
            override fun getTrialDescription(context: Context): String =
                context.getString(R.string.all_trial_ends_today)
        }
        object ExpireTomorrow: Trial(){
            override fun getTrialDescription(context: Context): String =
                context.getString(R.string.all_trial_ends_tomorrow)
        }

        class ExpireInDays(val days: Int): Trial(){
            override fun getTrialDescription(context: Context): String {
                return context.getString(R.string.subscription_home_view_trial_reminder_bar_title, days)
            }
        }

        abstract fun getTrialDescription(context: Context): String
    }

    /**
     * Has no description method, so callers must check for Trial before asking for text.
     */
    object Expired: TrialExpirationUIModel()
}
