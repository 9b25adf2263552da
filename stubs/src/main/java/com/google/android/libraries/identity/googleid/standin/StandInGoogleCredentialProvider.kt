// Stand-in for Google's sign-in provider of Credential Manager (a sign-in service, not rebuilt): the
// real androidx.credentials finds it through the manifest meta-data CREDENTIAL_PROVIDER_KEY and asks
// it; it answers a GetGoogleIdOption with a Google ID token credential for the account it holds (set by
// a test), the token minted by StandInTokens so the Firebase Auth stand-in accepts it.
package com.google.android.libraries.identity.googleid.standin

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.StandInTokens
import java.util.concurrent.Executor

class StandInGoogleCredentialProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    data class Account(val email: String, val displayName: String?)

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val held = account
        // Only GetGoogleIdOption is answered, and its server client ID, nonce and
        // authorized-account filter are ignored; no account chooser is shown and the cancellation
        // signal is never checked.
        if (held == null || request.credentialOptions.none { it is GetGoogleIdOption }) {
            executor.execute { callback.onError(NoCredentialException("No Google account for this request")) }
            return
        }
        val credential = GoogleIdTokenCredential.Builder()
            .setId(held.email)
            .setDisplayName(held.displayName)
            .setIdToken(StandInTokens.providerToken(GoogleAuthProvider.PROVIDER_ID, held.email, held.displayName))
            .build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        // Every create request fails, password and passkey ones too, which the Play services
        // provider can store.
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Google sign-in stores no credentials")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    /** The manifest entry that carries the provider's meta-data; never started. */
    class MetadataHolder : Service() {
        override fun onBind(intent: Intent?) = null
    }

    companion object {
        /** The Google account on the device; none until a test sets one. */
        @Volatile
        var account: Account? = null
    }
}
