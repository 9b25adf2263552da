/*
 * Drives the legacy FirebaseUI sign-in to its end while the device is offline, and checks that the
 * app shows exactly one error toast and stays on the auth screen. The test takes the sign-in
 * intent that the auth screen launched and signs a user in directly with Firebase Auth. It then
 * cuts the network and returns a successful result for that same intent.
 */
package com.dradavia.presentation.main.fragments.auth

import android.app.Activity
import android.net.ConnectivityManager
import com.dradavia.R
import com.dradavia.presentation.AppTest
import com.firebase.ui.auth.IdpResponse
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The legacy FirebaseUI sign-in that Loading leads a signed-out user to. */
class LegacySignInTest : AppTest() {

    @Test
    fun `a sign-in finished offline ends with the no-connection error and goes no further`() {
        startApp()
        waitForDestination(R.id.authFragment)
        // Taken before the result is sent, because receiveResult needs the exact intent the screen
        // started for the result to reach that screen's launcher.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // FirebaseUI signed a new user in, then the connection dropped
        val uid = runBlocking { auth.createUserWithEmailAndPassword("${UUID.randomUUID()}@example.com", "secret123").await().user!!.uid }
        app.purchaseConfigurator.configureWithUserId(uid)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Null capabilities on the active network make it report no connection, so the login that
        // follows the result sees the device offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)

        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, IdpResponse(isNewUser = true).toIntent())

        waitUntil { ShadowToast.shownToastCount() > 0 }
        // the rest of the login would by now have led the new user on to onboarding
        idleFor(3_000)
        assertEquals(R.id.authFragment, destination)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    /**
     * Calls idle() in a loop until ms milliseconds of real time pass; with ms = 3000, the main
     * looper is drained again and again for three seconds.
     */
    private fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) idle()
    }
}
