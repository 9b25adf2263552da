package com.dradavia.presentation.main.fragments.appupdate

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.navigation.findNavController
import com.dradavia.MainNavDirections
import com.dradavia.domain.preferences.IAppUpdatePreferences
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.extension.navigateSafe
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

/**
 * UI representation of the app update state.
 *
 * [UpdateAvailable] states navigate to the update screen and also provide
 * preference updates and analytics logging for that state.
 */
sealed class UpdateStateUIModel {

    /**
     * Must stay Parcelable because it is carried as a navigation argument; AppUpdateFragmentArgs
     * throws for a non-Parcelable, non-Serializable type.
     */
    sealed class UpdateAvailable : UpdateStateUIModel(), Parcelable {

        /** Persists any bookkeeping required by this state. */
        abstract fun updatePreference(appUpdatePreferences: IAppUpdatePreferences)

        /** Forwards analytics events related to this state. */
        abstract fun logViewEvent(analyticsHelper: IAnalyticsHelper)

        /** Forwards analytics events related to this state. */
        abstract fun logClickEvent(analyticsHelper: IAnalyticsHelper)

        /**
         * Every UpdateAvailable state opens the update screen with itself as the argument, so that
         * screen can tell which priority it shows.
         */
        override fun navigateNext(view: View) {
            view.findNavController().navigateSafe(
                MainNavDirections.actionGlobalToUpdateFragment(this)
            )
        }

        /**
         * Only LowPriority counts as low priority; any other UpdateAvailable subtype returns
         * false.
         */
        internal fun isLowPriority(): Boolean = this is LowPriority

        /**
         * Objects are parcelized so the screen gets back a usable instance after process restore.
         */
        @Parcelize
        object LowPriority : UpdateAvailable() {
            override fun updatePreference(appUpdatePreferences: IAppUpdatePreferences) {
                // Records when the low-priority prompt was last shown, using the device's local
                // time.
                appUpdatePreferences.setAppUpdateShownDate(LocalDateTime.now())
            }

            override fun logViewEvent(analyticsHelper: IAnalyticsHelper) {
                // The low-priority state logs type First and the high-priority state logs type
                // Second, for both view and click events.
                analyticsHelper.logEvent(AnalyticEvent.AppUpdate.UpdateAppView(AnalyticEvent.AppUpdate.UpdateAppViewType.First))
            }

            override fun logClickEvent(analyticsHelper: IAnalyticsHelper) {
                analyticsHelper.logEvent(AnalyticEvent.AppUpdate.ForceUpdateClicked(AnalyticEvent.AppUpdate.UpdateAppViewType.First))
            }
        }

        @Parcelize
        object HighPriority : UpdateAvailable() {
            /**
             * Records no shown date, unlike LowPriority.
             */
            override fun updatePreference(appUpdatePreferences: IAppUpdatePreferences) {
                // nothing to persist
            }

            override fun logViewEvent(analyticsHelper: IAnalyticsHelper) {
                analyticsHelper.logEvent(AnalyticEvent.AppUpdate.UpdateAppView(AnalyticEvent.AppUpdate.UpdateAppViewType.Second))
            }

            override fun logClickEvent(analyticsHelper: IAnalyticsHelper) {
                analyticsHelper.logEvent(AnalyticEvent.AppUpdate.ForceUpdateClicked(AnalyticEvent.AppUpdate.UpdateAppViewType.Second))
            }
        }

    }

    /**
     * The app is up to date.
     */
    object Updated : UpdateStateUIModel() {
        /**
         * Navigation is a no-op when the app is up to date, so callers may invoke navigateNext for
         * any state.
         */
        override fun navigateNext(view: View) {
            // No navigation required
        }
    }

    abstract fun navigateNext(view: View)
}
