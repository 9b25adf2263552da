// Stand-in for FirebaseUI Auth's sign-in result (its POM can't be resolved): the response the sign-in
// screen hands back, its error, and the activity-result contract that reads it.
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult

class FirebaseUiException(val errorCode: Int, message: String? = null) : Exception(message) {
    override fun toString() = "FirebaseUiException(errorCode=$errorCode, message=$message)"
}

/**
 * Holds only isNewUser and the error; the real response also carries the e-mail, the provider type
 * and the provider tokens.
 */
class IdpResponse(val isNewUser: Boolean, val error: FirebaseUiException? = null) {
    fun toIntent(): Intent = Intent()
        .putExtra(EXTRA_NEW_USER, isNewUser)
        .putExtra(EXTRA_ERROR_CODE, error?.errorCode ?: NO_ERROR)
        .putExtra(EXTRA_ERROR_MESSAGE, error?.message)

    companion object {
        private const val EXTRA_NEW_USER = "idp_response_new_user"
        private const val EXTRA_ERROR_CODE = "idp_response_error_code"
        private const val EXTRA_ERROR_MESSAGE = "idp_response_error_message"
        private const val NO_ERROR = -1

        @JvmStatic
        fun fromResultIntent(resultIntent: Intent?): IdpResponse? {
            if (resultIntent == null || !resultIntent.hasExtra(EXTRA_NEW_USER)) return null
            val code = resultIntent.getIntExtra(EXTRA_ERROR_CODE, NO_ERROR)
            val error = if (code == NO_ERROR) null else FirebaseUiException(code, resultIntent.getStringExtra(EXTRA_ERROR_MESSAGE))
            return IdpResponse(resultIntent.getBooleanExtra(EXTRA_NEW_USER, false), error)
        }
    }
}

class FirebaseAuthUIActivityResultContract : ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult>() {
    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?) =
        FirebaseAuthUIAuthenticationResult(resultCode, IdpResponse.fromResultIntent(intent))
}
