// Stand-in for FirebaseUI Auth (its POM can't be resolved): the sign-in intent builder, whose intent
// opens the stand-in AuthMethodPickerActivity with the given layout and theme, and signOut through the
// Firebase Auth stand-in. The sign-in result is what a test hands back (IdpResponse.toIntent).
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

class AuthUI private constructor(private val context: Context) {

    fun createSignInIntentBuilder() = SignInIntentBuilder()

    /**
     * Only Firebase Auth is signed out, and the context is ignored; the real signOut also signs
     * out of the Google and Facebook sign-in libraries.
     */
    fun signOut(context: Context): Task<Void> {
        FirebaseAuth.getInstance().signOut()
        return Tasks.forResult(null)
    }

    class IdpConfig private constructor(val providerId: String) {
        class GoogleBuilder {
            fun build() = IdpConfig(GoogleAuthProvider.PROVIDER_ID)
        }

        class FacebookBuilder {
            fun build() = IdpConfig(FacebookAuthProvider.PROVIDER_ID)
        }

        class EmailBuilder {
            fun build() = IdpConfig(EmailAuthProvider.PROVIDER_ID)
        }
    }

    inner class SignInIntentBuilder internal constructor() {
        private var layout: AuthMethodPickerLayout? = null
        private var theme = 0

        fun setAuthMethodPickerLayout(layout: AuthMethodPickerLayout) = apply { this.layout = layout }

        fun setAlwaysShowSignInMethodScreen(alwaysShow: Boolean) = this

        fun setIsSmartLockEnabled(enabled: Boolean) = this

        fun enableAnonymousUsersAutoUpgrade() = this

        /**
         * The providers never reach the picker, as with the other ignored settings here; the real
         * builder uses them to choose the buttons shown.
         */
        fun setAvailableProviders(providers: List<IdpConfig>) = this

        fun setTheme(@StyleRes theme: Int) = apply { this.theme = theme }

        fun setTosAndPrivacyPolicyUrls(tosUrl: String, privacyPolicyUrl: String) = this

        fun build(): Intent = Intent(context, AuthMethodPickerActivity::class.java)
            .putExtra(AuthMethodPickerActivity.EXTRA_LAYOUT, layout?.layoutId ?: 0)
            .putExtra(AuthMethodPickerActivity.EXTRA_THEME, theme)
    }

    companion object {
        @JvmStatic
        fun getInstance() = AuthUI(FirebaseApp.getInstance().applicationContext)
    }
}

class AuthMethodPickerLayout private constructor(@LayoutRes val layoutId: Int) {
    /** The button ids only matter to the real picker, which wires them to the providers. */
    class Builder(@LayoutRes private val layoutId: Int) {
        fun setGoogleButtonId(id: Int) = this

        fun setFacebookButtonId(id: Int) = this

        fun setEmailButtonId(id: Int) = this

        fun build() = AuthMethodPickerLayout(layoutId)
    }
}
