/*
 * Opens the feedback screen from the settings tab and checks that Send is enabled only while the
 * text field has text. It also checks that sending starts a SENDTO mail intent to the support
 * address. The mail body must hold the typed text, the user id, the device model and the
 * notification permission state.
 */
package com.dradavia.presentation.main.fragments.feedback

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.EditText
import com.dradavia.R
import com.dradavia.presentation.AppTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The feedback mail, opened from settings. */
class FeedbackTest : AppTest() {

    @Test
    fun theMailCarriesTheTypedTextAndTheDebugInfoAndSendWaitsForText() {
        val uid = returningUser()
        startApp()
        waitForDestination(R.id.dashboardFragment)
        activity.findViewById<View>(R.id.settingsFragment).performClick()
        idle()
        activity.findViewById<View>(R.id.tvSettingsFragmentSendFeedback).performClick()
        waitForDestination(R.id.feedbackFragment)

        val send = activity.findViewById<View>(R.id.mbFeedbackFragmentSend)
        val text = activity.findViewById<EditText>(R.id.etFeedbackScreen)
        // Send starts disabled with an empty field and follows every text change, including going
        // back to empty.
        assertFalse(send.isEnabled)
        text.setText("The app stops at night")
        assertTrue(send.isEnabled)
        text.setText("")
        assertFalse(send.isEnabled)
        text.setText("The app stops at night")

        send.performClick()
        // peek leaves the intent in the queue, so nextStartedActivity can take it next.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf(app.getString(R.string.technical_support_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // Passing body as the message prints the whole mail text whenever a line is missing.
        assertTrue(body, body.contains("The app stops at night"))
        assertTrue(body, body.contains("UserId: $uid"))
        assertTrue(body, body.contains("Device model: ${Build.MODEL}"))
        assertTrue(body, body.contains("Notification permission: true"))
    }
}
