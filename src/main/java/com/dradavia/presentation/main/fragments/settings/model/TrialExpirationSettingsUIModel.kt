/*
 * Models how close a trial is to ending, for display in settings. Each Trial case builds its
 * localized line from the Context it is given. Expired carries no text.
 */
package com.dradavia.presentation.main.fragments.settings.model

import android.content.Context

import com.dradavia.R

sealed class TrialExpirationSettingsUIModel {
    sealed class Trial : TrialExpirationSettingsUIModel() {
        /**
         * The Context is taken per call, so these objects hold no reference to one.
         */
        abstract fun getTrialDescription(context: Context): String
        object ExpireToday : Trial() {
            override fun getTrialDescription(context: Context): String =
                    context.getString(R.string.all_trial_ends_today)
        }

        object ExpireTomorrow : Trial() {
            override fun getTrialDescription(context: Context): String =
                    context.getString(R.string.all_trial_ends_tomorrow)
        }

        /**
         * days fills the format argument of the plural message. For example, ExpireInDays(5)
         * yields that message with 5 in it.
         */
        class ExpireInDays(val days: Int) : Trial() {
            override fun getTrialDescription(context: Context): String =
                    context.getString(R.string.subscription_menu_view_trial_reminder_plural_msg, days)
        }
    }

    object Expired : TrialExpirationSettingsUIModel()
}
