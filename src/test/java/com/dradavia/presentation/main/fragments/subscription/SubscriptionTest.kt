/*
 * Robolectric tests of the subscription row in settings. openSubscriptionRowFromSettings waits
 * until the row has a click listener before tapping it, and the destination the tap leads to
 * depends on the user's subscription state. A subscribed returning user reaches the details
 * screen, which shows the plan and a next billing date 30 days out in the medium localized date
 * style; its manage button opens the store's subscription page. A user with a premium entitlement
 * and a promotion reason of subscriber_trial reaches the trial page, which shows the days left.
 */
package com.dradavia.presentation.main.fragments.subscription

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dradavia.R
import com.dradavia.presentation.AppTest
import com.revenuecat.purchases.StandInStore
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The subscription details and the running trial, opened from the settings' subscription row. */
class SubscriptionTest : AppTest() {

    private fun openSubscriptionRowFromSettings() {
        startApp()
        waitForDestination(R.id.dashboardFragment)
        activity.findViewById<View>(R.id.settingsFragment).performClick()
        idle()
        val row = activity.findViewById<View>(R.id.clRecordingSettingsSubscriptionContainer)
        waitUntil { row.hasOnClickListeners() }
        row.performClick()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun aSubscriberSeesThePlanAndTheNextBillingAndManagesItInTheStore() {
        returningUser()
        openSubscriptionRowFromSettings()
        waitForDestination(R.id.subscriptionFragment)

        // returningUser's plan: monthly, renewing in 30 days
        val billing = LocalDate.now(ZoneId.systemDefault()).plusDays(30).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        waitUntil { text(R.id.tvNextBillingDate) == app.getString(R.string.subscription_menu_view_next_billing_msg, billing) }
        assertEquals(app.getString(R.string.subscription_details_subscription_plan_subtitle, "Monthly"), text(R.id.tvCurrentPlan))

        activity.findViewById<View>(R.id.btnManageSubscription).performClick()
        // nextStartedActivity takes the oldest intent started and not yet read, so it is the store
        // intent only if nothing else was started before it.
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/account/subscriptions", store.dataString)
    }

    @Test
    fun aUserInATrialSeesTheDaysLeft() {
        val uid = returningUser(subscribed = false, document = mapOf("rc_promotion_reason" to "subscriber_trial"))
        // The expiry is set five days from now, so by the time the screen reads it slightly less
        // than five days remain, and the screen must still show 5.
        StandInStore.grantEntitlement(uid, "premium", "rc_promo_Premium_seven_day", Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5)))
        openSubscriptionRowFromSettings()
        waitForDestination(R.id.trialFragment)

        waitUntil { text(R.id.tvDaysLeftTitle) == app.getString(R.string.subscription_options_trial_days_left_title, "5") }
    }
}
