/*
 * Starts the app as a managed device by setting its application restrictions. A valid cohort must
 * sign the device in under a uid built from the cohort and the imei, then lead on to onboarding. A
 * blank cohort must show an error and leave nobody signed in.
 */
package com.dradavia.presentation.main.fragments.auth

import android.content.RestrictionsManager
import androidx.core.os.bundleOf
import com.dradavia.R
import com.dradavia.presentation.AppTest
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign-in of a managed device from its restrictions (`imei`, `cohort`) through the backend's `/mdm_login`. */
class ManagedAuthTest : AppTest() {

    /**
     * A fixed 8-digit prefix plus a 7-digit random part gives 15 characters that differ between
     * runs, e.g. the prefix followed by 4821937.
     */
    private val imei = "35693803${Random.nextInt(1_000_000, 9_999_999)}"

    /**
     * The restrictions are set before startApp, so the app already has them when it opens the
     * managed sign-in screen.
     */
    private fun startOnAManagedDevice(cohort: String) {
        shadowOf(app.getSystemService(RestrictionsManager::class.java))
            .setApplicationRestrictions(bundleOf("imei" to imei, "cohort" to cohort))
        startApp()
        waitForDestination(R.id.managedAuthFragment)
    }

    @Test
    fun aManagedDeviceIsSignedInWithTheBackendsTokenAndGoesOnToOnboarding() {
        startOnAManagedDevice(cohort = "study-a")
        waitForDestination(R.id.onBoardingFragment)

        assertEquals("mdm-study-a-$imei", auth.currentUser?.uid)
    }

    @Test
    fun aBlankCohortShowsTheErrorAndStaysSignedOut() {
        startOnAManagedDevice(cohort = " ")
        // Any toast text is enough to stop waiting; the assertions then check that no user exists
        // and that the screen did not move.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertNull(auth.currentUser)
        assertEquals(R.id.managedAuthFragment, destination)
    }
}
