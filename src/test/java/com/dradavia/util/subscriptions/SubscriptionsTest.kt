/*
 * Robolectric tests of the Purchases helpers that choose subscription options. StandInStore is
 * reset before and after each test so no state carries over, and Purchases is configured with the
 * application context before any call. The first test checks the offering ids. It also checks that
 * each package gives its offer, written as product:offer, ahead of its base plan, that a package
 * with no offer falls back to the bare base plan, and that an unknown offering gives an empty
 * list. The second test checks that an id outside the chosen options fails with
 * ProductNotAvailableForPurchaseError, and that a store purchase that ends unpaid is reported as a
 * cancellation.
 */
package com.dradavia.util.subscriptions

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesTransactionException
import com.revenuecat.purchases.StandInStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {

    @Before
    fun setUp() {
        StandInStore.reset()
        Purchases.configure(PurchasesConfiguration.Builder(ApplicationProvider.getApplicationContext(), "test").build())
    }

    @After
    fun tearDown() = StandInStore.reset()

    @Test
    fun eachPackageOffersItsOfferBeforeItsBasePlan() = runBlocking {
        val options = Purchases.availableSubscriptionOptions()

        assertEquals(
            setOf("default", "default_with_1_month_trial", "new_users", "pre_premium_users", "pre_premium_users_special_offer"),
            options.keys,
        )
        // For default_with_1_month_trial, both the monthly and the yearly product resolve to their
        // one-month-free offer, which is the part after the colon.
        assertEquals(
            listOf(
                "cp-premium-monthly-new-user-after-trial-with-1-month-free:one-month-free",
                "cp-premium-yearly-new-user-after-trial-with-1-month-free:one-month-free",
            ),
            options.getValue("default_with_1_month_trial").map { it.id },
        )
        // a package without an offer falls back to its base plan
        assertEquals(
            listOf("cp-premium-monthly-pre-prem-users-special-offer", "cp-premium-yearly-pre-prem-users-special-offer:half-price-first-year"),
            Purchases.getBestPackageGPlayOffersByOfferingId("pre_premium_users_special_offer").map { it.id },
        )
        assertEquals(emptyList<Any>(), Purchases.getBestPackageGPlayOffersByOfferingId("no_such_offering"))
    }

    @Test
    fun purchaseFailsForAnUnofferedIdAndEndsUnboughtAtTheStore() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        val unoffered = assertThrows(PurchasesTransactionException::class.java) {
            runBlocking { Purchases.subscribeWithProductId(activity, "cp-premium-monthly-pre-prem-users-special-offer:no-such-offer") }
        }
        assertEquals(PurchasesErrorCode.ProductNotAvailableForPurchaseError, unoffered.code)
        // userCancelled being false tells a bad id apart from a purchase the store ended unpaid,
        // which the next call reports as cancelled.
        assertFalse(unoffered.userCancelled)

        // an id among the chosen options goes to the store, which answers unpaid
        val unbought = assertThrows(PurchasesTransactionException::class.java) {
            runBlocking { Purchases.subscribeWithProductId(activity, "cp-premium-monthly") }
        }
        assertTrue(unbought.userCancelled)
    }
}
