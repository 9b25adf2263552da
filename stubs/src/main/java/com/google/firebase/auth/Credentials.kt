// Stand-in for Firebase Auth's credentials and providers (not served): Google, Facebook and
// e-mail/password credentials, ActionCodeSettings and UserProfileChangeRequest, as the app calls them.
package com.google.firebase.auth

abstract class AuthCredential internal constructor(val provider: String)

internal class EmailCredential(val email: String, val password: String) : AuthCredential(EmailAuthProvider.PROVIDER_ID)

/** A token of a sign-in provider, minted by StandInTokens.providerToken. */
internal class ProviderCredential(provider: String, val token: String?) : AuthCredential(provider)

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = ProviderCredential(PROVIDER_ID, idToken)
}

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = ProviderCredential(PROVIDER_ID, accessToken)
}

object EmailAuthProvider {
    const val PROVIDER_ID = "password"

    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = EmailCredential(email, password)
}

/** Only the continue URL matters here: the stand-in records mails instead of sending them. */
class ActionCodeSettings private constructor(val url: String?) {
    class Builder internal constructor() {
        private var url: String? = null

        fun setUrl(url: String) = apply { this.url = url }

        fun setAndroidPackageName(packageName: String, installIfNotAvailable: Boolean, minimumVersion: String?) = this

        fun build() = ActionCodeSettings(url)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class UserProfileChangeRequest private constructor(val displayName: String?) {
    class Builder {
        private var displayName: String? = null

        fun setDisplayName(displayName: String?) = apply { this.displayName = displayName }

        fun build() = UserProfileChangeRequest(displayName)
    }
}
