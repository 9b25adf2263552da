/*
 * Starts the app from the launcher intent and checks where the loading screen sends each kind of
 * user: new, managed, with onboarding left, subscribed, or with access ended. Each test prepares
 * the user and device through AppTest helpers, then starts the app and waits for the destination.
 */
package com.dradavia.presentation

import android.content.RestrictionsManager
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dradavia.R
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragmentArgs
import com.revenuecat.purchases.StandInStore
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The app's start: the Loading screen routes each kind of user. */
class AppStartTest : AppTest() {

    @Test
    fun aNewUserIsLedFromTheLoadingScreenToSignIn() {
        startApp()
        waitForDestination(R.id.authFragment)
    }

    @Test
    fun aManagedDeviceIsLedToManagedSignIn() {
        // An imei and a cohort in the app restrictions mark the device as managed.
        shadowOf(app.getSystemService(RestrictionsManager::class.java))
            .setApplicationRestrictions(bundleOf("imei" to "356938035643809", "cohort" to "study-a"))
        startApp()
        waitForDestination(R.id.managedAuthFragment)
    }

    @Test
    fun aUserWithStepsLeftIsLedToOnboardingWithThosePages() {
        // Accepted version 0 is below the current version 1 that returningUser writes, so
        // onboarding is owed.
        returningUser(subscribed = false, document = mapOf("accepted_tos_version" to 0))
        startApp()
        waitForDestination(R.id.onBoardingFragment)

        // The arguments may be null, so an empty Bundle is read instead; the pages come from the
        // navigation arguments.
        val pages = OnBoardingFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments ?: Bundle()).pageTypes
        assertEquals(2, pages.size)
    }

    @Test
    fun anOnboardedUserWithAccessIsLedToTheDashboard() {
        returningUser()
        startApp()
        waitForDestination(R.id.dashboardFragment)
    }

    @Test
    fun aUserWhoseAccessHasEndedIsLedToThePaywall() {
        val uid = returningUser(subscribed = false)
        // The only entitlement expired a minute ago, so the user has no active access.
        StandInStore.grantEntitlement(uid, "premium", "cp-premium-monthly:cp-premium-monthly", Date(System.currentTimeMillis() - 60_000))
        startApp()
        waitForDestination(R.id.paywallFragment)
    }
}
