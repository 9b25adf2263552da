/*
 * Turns Facebook login results into a Flow of access-token strings. Collecting it registers a
 * callback on the shared LoginManager for the given CallbackManager, and each successful login
 * emits its token. Cancellation and errors are only logged and emit nothing. Stopping collection
 * unregisters the callback.
 */
package com.dradavia.presentation.main.fragments.auth

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.logd
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FacebookAuthUiClient @Inject constructor() {
    suspend fun facebookTokenFlow(callbackManager: CallbackManager): Flow<String> = callbackFlow {
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    logd("FacebookAuthUIClient", "User cancelled the selector")
                }

                override fun onError(error: FacebookException) {
                    loge("FacebookAuthUIClient", error)
                }

                override fun onSuccess(result: LoginResult) {
                    val accessToken = result.accessToken.token
                    logd("FacebookAuthUIClient", "Received facebook access token")
                    // trySend does not suspend, so a token the channel cannot accept is dropped
                    // and not retried.
                    trySend(accessToken)
                }
            }
        )
        // Keeps the flow open until the collector cancels; callbackFlow fails with an exception if
        // its block returns without awaitClose.
        awaitClose { loginManager.unregisterCallback(callbackManager) }
    }
}
