/*
 * Leads a user whose trial ended to the paywall and checks the plans it lists. A purchase that the
 * store ends as cancelled by the user must leave them there, with no access and no error dialog.
 * Support must open a mail and need-more-time must open its screen. The trial start ten days back
 * in the user document is what routes startApp to the paywall.
 */
package com.dradavia.presentation.main.fragments.paywall

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradavia.R
import com.dradavia.presentation.AppTest
import com.google.firebase.Timestamp
import com.revenuecat.purchases.Purchases
import io.customer.sdk.CustomerIO
import java.util.Date
import java.util.concurrent.TimeUnit
import com.revenuecat.purchases.awaitCustomerInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The paywall that a user whose access ended is led to. */
class PaywallTest : AppTest() {

    /** A user whose seven days of trial ended three days ago, with nothing bought. */
    private fun trialEndedUser() = returningUser(
        subscribed = false,
        document = mapOf("trial_start_date" to Timestamp(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10)))),
    )

    @Test
    fun theOfferingsAreListedAndAPurchaseThatEndsUnboughtKeepsTheUserOnThePaywall() {
        trialEndedUser()
        startApp()
        waitForDestination(R.id.paywallFragment)

        val plans = activity.findViewById<RecyclerView>(R.id.rvSubscriptionPlan)
        // Waits until both rows are laid out, since the reads below index children 0 and 1
        // directly.
        waitUntil { plans.childCount == 2 }
        val periods = (0 until 2).map { plans.getChildAt(it).findViewById<TextView>(R.id.tv_subscriptionperiod_plan).text.toString() }
        val prices = (0 until 2).map { plans.getChildAt(it).findViewById<TextView>(R.id.tvSubscriptionPrice).text.toString() }
        // Monthly comes first and annually second; the price check relies on that same order.
        assertEquals(listOf(app.getString(R.string.subscription_options_pay_monthly_title), app.getString(R.string.subscription_options_pay_annually_title)), periods)
        // endsWith lets any text come before the price, e.g. a label followed by $9.99.
        assertTrue(prices[0].endsWith("$9.99") && prices[1].endsWith("$59.99"))

        val subscribe = activity.findViewById<View>(R.id.mbPaywallSubscribeNow)
        // No plan is selected yet; clicking a row's main block selects it and enables subscribe.
        assertFalse(subscribe.isEnabled)
        plans.getChildAt(0).findViewById<View>(R.id.clPremiumMainBlock).performClick()
        assertTrue(subscribe.isEnabled)
        subscribe.performClick()

        // the store ends it as cancelled by the user: no failure dialog, still on the paywall, no access
        waitUntil { CustomerIO.instance().trackedEvents.any { it.first == "premium_payment_failed" } }
        assertEquals("user_cancelled", CustomerIO.instance().trackedEvents.last { it.first == "premium_payment_failed" }.second["user"])
        // Drains the looper once more, so a dialog opened after the event would already show when
        // it is checked.
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(R.id.paywallFragment, destination)
        // Asks RevenueCat for current customer info and requires no active entitlement.
        assertTrue(runBlocking { Purchases.sharedInstance.awaitCustomerInfo() }.entitlements.active.isEmpty())
    }

    @Test
    fun needMoreTimeLeadsToItsTrialAndSupportOpensAMail() {
        val uid = trialEndedUser()
        startApp()
        waitForDestination(R.id.paywallFragment)

        activity.findViewById<View>(R.id.tvPaywallSupport).performClick()
        // peek waits without taking the intent, which nextStartedActivity then takes.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("UserId: $uid"))

        activity.findViewById<View>(R.id.tvPaywallNeedMoreTimeToDecide).performClick()
        waitForDestination(R.id.needMoreTimeToDecideFragment)
    }
}
