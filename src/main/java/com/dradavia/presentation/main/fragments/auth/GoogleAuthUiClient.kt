/*
 * Gets a Google ID token through Credential Manager and clears stored credential state on
 * sign-out. retrieveIdToken builds a request with one Google ID option and shows the selector on
 * the activity that ActivityProvider currently holds. handleSignIn then accepts only Google ID
 * token credentials. Failures inside the runCatching blocks come back as a failed Result rather
 * than a thrown exception.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.dradavia.presentation.core.navigation.ActivityProvider
import javax.inject.Inject

class GoogleAuthUiClient @Inject constructor(
    private val activityProvider: ActivityProvider
) {

    suspend fun retrieveIdToken(): Result<String> {
        val getCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(buildGoogleIdOption(WEB_CLIENT_ID))
            .build()

        return kotlin.runCatching {
            // A null current activity makes !! throw, and runCatching turns that into a failed
            // Result.
            val activity = activityProvider.currentActivity.get()!!
            val credentialManager = CredentialManager.create(activity)
            val credential = credentialManager.getCredential(activity, getCredentialRequest)
            handleSignIn(credential)
        }
    }

    @Throws(GoogleIdTokenParsingException::class)
    private fun handleSignIn(credential: GetCredentialResponse): String {
        val credentialRetrieved = credential.credential
        // Only a CustomCredential of the Google ID token type is accepted; any other credential
        // reaches the throw below.
        if (credentialRetrieved is CustomCredential &&
            credentialRetrieved.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        ) {
            return GoogleIdTokenCredential.createFrom(credentialRetrieved.data).idToken
        } else {
            throw RuntimeException("Credentials $credentialRetrieved are not supported")
        }
    }

    suspend fun signOut(): Result<Unit> = kotlin.runCatching {
        val credentialManager = CredentialManager.create(activityProvider.currentActivity.get()!!)
        val clearRequest = ClearCredentialStateRequest()
        credentialManager.clearCredentialState(clearRequest)
    }

    /**
     * Offers every Google account on the device, not only previously authorized ones, always shows
     * the picker instead of auto-selecting, and sends no nonce.
     */
    private fun buildGoogleIdOption(serverId: String): GetGoogleIdOption {
        return GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(serverId)
            .setAutoSelectEnabled(false)
            .setNonce(null)
            .build()
    }

    private companion object {
        private const val WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
    }
}
