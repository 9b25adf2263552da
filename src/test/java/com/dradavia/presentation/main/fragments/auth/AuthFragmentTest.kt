/*
 * Covers the FirebaseUI picker path. openThePicker starts the app as a new user, waits for the
 * sign-in destination and returns the picker intent that was started for a result. Each test then
 * feeds a result back to that intent. A successful new-user result must lead to onboarding and
 * leave a device id, the time zone and the app version in the user document. A disabled-account
 * error must open its own screen, and any other error must show a dialog that reopens the picker.
 */
package com.dradavia.presentation.main.fragments.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dradavia.R
import com.dradavia.presentation.AppTest
import com.firebase.ui.auth.FirebaseUiException
import com.firebase.ui.auth.IdpResponse
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The legacy FirebaseUI sign-in picker that Loading shows a new user. */
class AuthFragmentTest : AppTest() {

    /** Loading routes to sign-in, which opens the picker. */
    private fun openThePicker(): Intent {
        startApp()
        waitForDestination(R.id.authFragment)
        // nextStartedActivityForResult consumes the recorded start, so the picker intent is taken
        // exactly once here.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(AuthMethodPickerActivity::class.java.name, picker.component?.className)
        return picker
    }

    @Test
    fun anEmailSignUpRegistersTheDeviceUpdatesTheUserAndGoesToOnboarding() {
        val picker = openThePicker()
        // The account is created and signed in through Auth before the OK result arrives. The
        // result itself carries only isNewUser.
        val uid = runBlocking {
            auth.createUserWithEmailAndPassword("${UUID.randomUUID()}@example.com", "secret123").await().user!!.uid
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, IdpResponse(isNewUser = true).toIntent())
        waitForDestination(R.id.onBoardingFragment)

        val user = runBlocking { userDocument(uid).get().await() }
        // api_device_ids is a map. Exactly one entry is expected, and its value must be non-blank.
        val deviceIds = user.get("api_device_ids") as Map<*, *>
        assertTrue("no device id from /devices", deviceIds.values.single().toString().isNotBlank())
        // The stored time zone id must be the JVM default.
        assertEquals(TimeZone.getDefault().id, user.getString("timezone_id"))
        assertEquals("ac2.5.0(13)", user.getString("app_version"))
    }

    @Test
    fun aDisabledAccountIsShownItsScreenWhoseSupportButtonWritesAMail() {
        val picker = openThePicker()
        // The code given to FirebaseUiException decides the route: with 12 the app must choose the
        // disable screen. The error travels on a RESULT_CANCELED.
        val userDisabled = IdpResponse(isNewUser = false, error = FirebaseUiException(12))
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, userDisabled.toIntent())
        waitForDestination(R.id.disableFragment)

        activity.findViewById<View>(R.id.tvDisableAccSupport).performClick()
        var mail: Intent? = null
        // Other activities may start before the mail, so started activities are drained until an
        // ACTION_SENDTO appears.
        waitUntil {
            mail = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SENDTO }
            mail != null
        }
        assertEquals("mailto", mail!!.data?.scheme)
        // The support address must be the only EXTRA_EMAIL recipient.
        assertEquals(app.getString(R.string.technical_support_email), mail!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun aSignInErrorOfAnotherKindIsShownAndTheDialogOpensThePickerAgain() {
        val picker = openThePicker()
        // FirebaseUI's "no network" error
        val noNetwork = IdpResponse(isNewUser = false, error = FirebaseUiException(1))
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, noNetwork.toIntent())
        // The dialog appears asynchronously, so the test waits for it to show before reading its
        // title.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Unknown error", dialog.findViewById<TextView>(R.id.hyfeAlertDialogTitle).text.toString())

        // The positive button must start the picker again. idle lets that start be recorded before
        // it is read.
        dialog.findViewById<View>(R.id.hyfeAlertPositiveButton).performClick()
        idle()
        assertEquals(AuthMethodPickerActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }
}
