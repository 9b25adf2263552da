/*
 * Exercises the sign-in graph through Compose semantics: each test types into text fields, taps
 * buttons found by their string resources, and waits for a nav destination or a message. Users are
 * prepared through the auth object inherited from SignInGraphAppTest, which also records the
 * e-mails it sends; tests read each mail's mode, address, action URL and code. signedOutUser
 * builds a verified account and signs it out. continueFromTheLanding and continueWith carry an
 * e-mail from the landing to the screen the app picks. A call to settle follows each interaction
 * so the UI catches up before the next lookup.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.dradavia.R
import com.dradavia.data.datasource.local.preferences.Preferences
import com.dradavia.util.analytics.AnalyticEvent
import com.google.android.libraries.identity.googleid.standin.StandInGoogleCredentialProvider
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.GoogleAuthProvider
import io.customer.sdk.CustomerIO
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sign-in graph's jobs: the landing by e-mail and by Google, e-mail sign-in, forgot password, sign-up. */
class AuthGraphTest : SignInGraphAppTest() {

    @After
    fun forgetTheGoogleAccount() {
        // The Google account is held in a static property, so it is cleared after each test to
        // keep it from reaching the next one.
        StandInGoogleCredentialProvider.account = null
    }

    @Test
    fun `the landing sends a known e-mail to sign-in and a new one to sign-up, and names an invalid one`() {
        val email = signedOutUser()
        openTheLanding()

        typeEmail("not-an-email")
        // onNode fails unless exactly one node matches, so the landing must hold a single editable
        // field here. Its IME action submits the e-mail without the continue button.
        compose.onNode(hasSetTextAction()).performImeAction()
        settle()
        waitForText(R.string.login_invalid_email_error_msg)

        continueWith(email, R.id.authSignInFragment)

        // the same e-mail with the space that a keyboard's suggestion leaves after it
        activity.runOnUiThread { navController.popBackStack() }
        // Popping runs on the UI thread, where the nav controller is used; arriveAt then waits
        // until the landing is current again.
        arriveAt(R.id.authLandingFragment)
        continueWith("$email ", R.id.authSignInFragment)

        activity.runOnUiThread { navController.popBackStack() }
        arriveAt(R.id.authLandingFragment)
        // A random address gives a user that auth does not know, so the app must route it to
        // sign-up.
        continueWith("${UUID.randomUUID()}@example.com", R.id.authSignUpFragment)
    }

    /** Replaces the landing's e-mail with [email] and continues to [destinationId]. */
    private fun continueWith(email: String, destinationId: Int) {
        // Replacement rather than input, so text left from an earlier pass is overwritten instead
        // of appended to.
        compose.onNode(hasSetTextAction()).performTextReplacement(email)
        settle()
        compose.onNodeWithText(string(R.string.all_continue_btn)).performClick()
        settle()
        arriveAt(destinationId)
    }

    @Test
    fun `a new Google account signs in from the landing and goes on to onboarding`() {
        val email = "${UUID.randomUUID()}@example.com"
        // Sets the account that the credential provider hands back when the Google button is
        // tapped.
        StandInGoogleCredentialProvider.account = StandInGoogleCredentialProvider.Account(email, "Gale Sample")
        openTheLanding()

        compose.onNodeWithText(string(R.string.login_google_btn)).performClick()
        settle()
        arriveAt(R.id.onBoardingFragment)

        assertEquals(email, auth.currentUser?.email)
        // Checks that the user is linked to the Google provider, not only that the e-mail matches.
        assertTrue(auth.currentUser!!.providerData.any { it.providerId == GoogleAuthProvider.PROVIDER_ID })
    }

    @Test
    fun `a wrong password is refused, an emptied one is named, and the right one signs in`() {
        val email = signedOutUser()
        continueFromTheLanding(email, R.id.authSignInFragment)
        waitForText(R.string.all_email)

        compose.onNodeWithText(string(R.string.login_password_input_title)).performTextInput("wrong-one")
        settle()
        compose.onNodeWithText(string(R.string.all_continue_btn)).performClick()
        settle()
        // The error code shown in the dialog is matched as a substring, so any text around it does
        // not matter.
        waitUntil { compose.onAllNodesWithText("ERROR_WRONG_PASSWORD", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(string(R.string.all_ok)).performClick()
        settle()
        assertEquals(null, auth.currentUser)

        // Emptying the field and submitting by IME checks the empty-password message, which is a
        // different case from the backend refusal above.
        passwordField(email).performTextReplacement("")
        settle()
        passwordField(email).performImeAction()
        settle()
        waitForText(R.string.login_incorrect_password_title)

        // The field was emptied above, so input here writes the whole password with nothing in
        // front of it.
        passwordField(email).performTextInput(PASSWORD)
        settle()
        compose.onNodeWithText(string(R.string.all_continue_btn)).performClick()
        settle()
        arriveAt(R.id.dashboardFragment)
        assertEquals(email, auth.currentUser?.email)
    }

    @Test
    fun `forgot password sends the reset mail to the e-mail`() {
        val email = signedOutUser()
        continueFromTheLanding(email, R.id.authSignInFragment)

        compose.onNodeWithText(string(R.string.login_forgot_password_title)).performClick()
        settle()
        arriveAt(R.id.authForgotPasswordFragment)
        waitForText(R.string.all_email)
        compose.onNodeWithText(string(R.string.login_forgot_passowrd_btn)).performClick()
        settle()

        // Waits until the mail is recorded before reading it, because last throws when no element
        // matches.
        waitUntil { auth.sentEmails.any { it.mode == "PASSWORD_RESET" && it.email == email } }
        val mail = auth.sentEmails.last { it.mode == "PASSWORD_RESET" && it.email == email }
        assertTrue(mail.actionUrl!!.startsWith("https://auth.example/reset_password/"))
        // the first tap is reported as a send, not as a resend
        val tracked = CustomerIO.instance().trackedEvents.map { it.first }
        assertTrue(AnalyticEvent.Auth.ForgotPasswordSendRecoveryEmailClick.eventName in tracked)
        assertFalse(AnalyticEvent.Auth.ForgotPasswordResendEmailClick.eventName in tracked)
    }

    @Test
    fun `sign-up names an invalid name and password, then creates the account and sends the verification mail`() {
        val email = "${UUID.randomUUID()}@example.com"
        continueFromTheLanding(email, R.id.authSignUpFragment)
        waitForText(R.string.signup_name_title)

        compose.onNodeWithText(string(R.string.signup_name_input_title)).performTextInput("Al")
        settle()
        compose.onNodeWithText(string(R.string.signup_password_input_title)).performTextInput("123")
        settle()
        waitForText(R.string.username_validation_msg)
        // The password field is found by its current text, and its IME action triggers the
        // password check that shows the validation message.
        compose.onNode(hasSetTextAction() and hasText("123")).performImeAction()
        settle()
        waitForText(R.string.password_validation_msg)

        // hasText without substring matches the whole text, so "Al" finds only the name field and
        // not the password field.
        compose.onNode(hasSetTextAction() and hasText("Al")).performTextReplacement("Alex Sample")
        settle()
        compose.onNode(hasSetTextAction() and hasText("123")).performTextReplacement(PASSWORD)
        settle()
        compose.onNodeWithText(string(R.string.all_continue_btn)).performClick()
        settle()

        // A successful sign-up leads to the verify-e-mail screen. The created user is then checked
        // for both the e-mail and the display name typed above.
        arriveAt(R.id.authVerifyEmailFragment)
        waitUntil { auth.sentEmails.any { it.mode == "VERIFY_EMAIL" && it.email == email } }
        assertEquals(email, auth.currentUser?.email)
        assertEquals("Alex Sample", auth.currentUser?.displayName)
    }

    /** The sign-in screen's password field: the editable one that does not hold the e-mail. */
    private fun passwordField(email: String) = compose.onNode(hasSetTextAction() and hasText(email).not())

    /**
     * An onboarded user with access and a verified e-mail (password [PASSWORD]), signed out on this
     * device; returns the e-mail.
     */
    private fun signedOutUser(): String = runBlocking {
        // returningUser leaves the new user signed in, so currentUser is non-null right after it.
        returningUser()
        val user = auth.currentUser!!
        // Verification goes through a real request, so the recorded mail carries an oob code;
        // applying that code marks the e-mail as verified.
        user.sendEmailVerification(ActionCodeSettings.newBuilder().setUrl("https://auth.example/verify_email/").build()).await()
        auth.applyActionCode(auth.sentEmails.last { it.email == user.email }.oobCode).await()
        // The logged-in preference is cleared as well as the auth session, so the app treats the
        // device as logged out.
        Preferences(app).isUserLogged = false
        auth.signOut()
        user.email!!
    }

    private fun typeEmail(email: String) {
        compose.onNodeWithText(string(R.string.login_email_input_title)).performTextInput(email)
        settle()
    }

    /** The landing continued with [email], to the screen the app chooses for it. */
    private fun continueFromTheLanding(email: String, destinationId: Int) {
        openTheLanding()
        typeEmail(email)
        compose.onNodeWithText(string(R.string.all_continue_btn)).performClick()
        settle()
        arriveAt(destinationId)
    }

    private companion object {
        /**
         * Used both to sign in existing users and to sign up new ones. It passes the sign-up check
         * that rejects "123".
         */
        const val PASSWORD = "secret123"
    }
}
