/*
 * Checks the three outcomes of a Facebook login. An account that also has another provider reaches
 * the dashboard and stores the token. A Facebook-only account is sent to the change screen, whose
 * reminder updates counters in the user document. An unknown Facebook account gets the error title
 * and is left without sign-in methods. Tokens come from StandInTokens.providerToken for an e-mail
 * and a name. logInWithFacebook answers the request started by the button with a token result.
 * facebookOnlyUser and signOutOnThisDevice prepare accounts that are signed out on the device.
 */
package com.dradavia.presentation.main.fragments.auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dradavia.R
import com.dradavia.data.datasource.local.preferences.Preferences
import com.dradavia.data.repository.configs.GeneralConfigsRepository
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.StandInTokens
import com.google.firebase.firestore.FirebaseFirestore
import com.revenuecat.purchases.StandInStore
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Facebook sign-in on the Facebook screen: kept users, users that must change away, new accounts. */
class FacebookSignInTest : SignInGraphAppTest() {

    @Test
    fun `a user who has another provider besides Facebook signs in and reaches the dashboard`() {
        val email = "${UUID.randomUUID()}@example.com"
        // The same token string is used both to link the credential and to log in later, so the
        // login resolves to this uid.
        val token = StandInTokens.providerToken(FacebookAuthProvider.PROVIDER_ID, email, "Faye Sample")
        returningUser()
        // Linking adds Facebook to the returning user, who keeps its original provider as well.
        runBlocking { auth.currentUser!!.linkWithCredential(FacebookAuthProvider.getCredential(token)).await() }
        val uid = auth.currentUser!!.uid
        // After this the account must be found again through the Facebook login alone.
        signOutOnThisDevice()
        openTheFacebookScreen()

        logInWithFacebook(token)

        arriveAt(R.id.dashboardFragment)
        assertEquals(uid, auth.currentUser?.uid)
        // After a kept sign-in the provider token must be stored in preferences.
        assertEquals(token, Preferences(app).facebookProviderToken)
    }

    @Test
    fun `a Facebook-only user is asked to change and, reminded later, is counted and signed in`() {
        val email = "${UUID.randomUUID()}@example.com"
        val token = StandInTokens.providerToken(FacebookAuthProvider.PROVIDER_ID, email, "Faye Sample")
        val uid = facebookOnlyUser(token)
        openTheFacebookScreen()

        logInWithFacebook(token)
        arriveAt(R.id.authChangeFacebookFragment)
        waitForText(R.string.all_remind_me_later)
        compose.onNodeWithText(string(R.string.all_remind_me_later)).performClick()

        arriveAt(R.id.dashboardFragment)
        val document = runBlocking { userDocument(uid).get().await() }
        // One reminder counts one notification shown and records when it was shown, both under
        // deprecating_facebook_data.
        assertEquals(1L, document.getLong("deprecating_facebook_data.number_of_notifications_shown"))
        assertNotNull(document.getTimestamp("deprecating_facebook_data.last_shown_date"))
        // The user stays signed in after choosing the reminder.
        assertEquals(uid, auth.currentUser?.uid)
    }

    @Test
    fun `a first-time Facebook account gets the warning and is deleted`() {
        val email = "${UUID.randomUUID()}@example.com"
        val token = StandInTokens.providerToken(FacebookAuthProvider.PROVIDER_ID, email, "Faye Sample")
        openTheFacebookScreen()

        logInWithFacebook(token)

        waitForText(R.string.login_facebook_error_title)
        // Nothing remains: there is no current user and no sign-in method for the e-mail.
        assertNull(auth.currentUser)
        assertTrue(auth.fetchSignInMethodsForEmail(email).result.signInMethods!!.isEmpty())
    }

    /**
     * What the Facebook SDK does when the user logs in: the screen's button starts Facebook's login
     * activity through the SDK's result contract, and that activity answers with the login result
     * for the request it was given (an access token granting the asked permissions).
     */
    private fun logInWithFacebook(token: String) {
        compose.onNodeWithText(string(R.string.login_facebook_btn)).performClick()
        settle()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The request sits in a bundle under REQUEST_KEY. That bundle's class loader must be set
        // to the SDK's before the parcelable Request can be read from it.
        val extras = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!
        extras.classLoader = LoginClient.Request::class.java.classLoader
        val request = extras.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token grants exactly the permissions the request asked for and carries the request's
        // application id, so it answers that very request.
        val accessToken = AccessToken(
            token, request.applicationId, "facebook-user", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null,
        )
        val result = LoginClient.Result.createTokenResult(request, accessToken)
        // The result goes back through the intent that started the activity, as RESULT_OK with the
        // result under the login activity's extra.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(FACEBOOK_LOGIN_RESULT, result))
        settle()
    }

    /** A Facebook-only account with its user document and access, signed out on this device. */
    private fun facebookOnlyUser(token: String): String = runBlocking {
        // idle runs pending main-looper work before the blocking Auth and Firestore calls.
        idle()
        val uid = auth.signInWithCredential(FacebookAuthProvider.getCredential(token)).await().user!!.uid
        // Terms version 1 is published in the config collection and also recorded as accepted in
        // the user document, so the two versions match.
        FirebaseFirestore.getInstance().collection(GeneralConfigsRepository.TOS_COLLECTION).document("info")
            .set(mapOf(GeneralConfigsRepository.TOS_KEY to 1)).await()
        userDocument(uid).set(mapOf("accepted_tos_version" to 1, "is_trial_ends_reminder_set_up" to true)).await()
        // The recording and notification permissions, plus a premium entitlement ending in 30
        // days, give the account its access.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        StandInStore.grantEntitlement(uid, "premium", "cp-premium-monthly", Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)))
        // Ending the Auth session means the account must be found again through the Facebook
        // login.
        auth.signOut()
        uid
    }

    private fun signOutOnThisDevice() {
        // Clears the local logged-in flag as well as the Auth session.
        Preferences(app).isUserLogged = false
        auth.signOut()
    }

    /**
     * The sign-in graph's landing leads to the Facebook screen.
     */
    private fun openTheFacebookScreen() {
        openTheLanding()
        // The landing's other-method button leads to the Facebook screen. The wait for its button
        // ensures the screen is ready before logging in.
        compose.onNodeWithText(string(R.string.login_other_method_btn)).performClick()
        arriveAt(R.id.authFacebookFragment)
        waitForText(R.string.login_facebook_btn)
    }

    /**
     * The key is written out as a string because the SDK's own constant cannot be referenced from
     * here.
     */
    private companion object {
        /** The extra that Facebook's login activity puts its result in (LoginFragment.RESULT_KEY, internal). */
        const val FACEBOOK_LOGIN_RESULT = "com.facebook.LoginFragment:Result"
    }
}
