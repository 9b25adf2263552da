/*
 * OkHttp interceptor that adds a Firebase ID token as a Bearer Authorization header to each
 * outgoing request while a user is signed in. The token is fetched synchronously inside the
 * interceptor. The cached token is tried first, and it is force-refreshed only when it lacks the
 * "hyfe" custom claim. With no signed-in user, the request goes out unchanged.
 */
package com.dradavia.data.datasource.remote.helper

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.dradavia.exception.error.Exceptions
import com.dradavia.util.extension.get
import com.dradavia.util.extension.logd
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class RequestAuthInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        logd(TAG, "intercept: request = ${chain.request().url}")
        val builder = chain.request().newBuilder()
        // run makes the current user the receiver of getUserToken. A token failure throws out of
        // intercept, so the request is not sent.
        FirebaseAuth.getInstance().currentUser?.run {
            builder.addHeader(AUTHORIZATION_HEADER, "$AUTHORIZATION_HEADER_TOKEN_TYPE ${getUserToken()}")
        }
        return chain.proceed(builder.build())
    }

    @Throws(Exceptions.TokenFetchException::class)
    private fun FirebaseUser.getUserToken(): String {
        logd(TAG, "intercept: currentUser id = $uid")
        // A failed cached fetch aborts with TokenFetchException, keeping the cause.
        var token = getIdToken(false).get(
            timeoutMillis = AUTH_CONNECT_TIMEOUT_MILLIS
        ).getOrElse { throw Exceptions.TokenFetchException("Error getting Token", it) }

        // Refreshes the cached token when the custom claim is missing
        if (!token.claims.containsKey(HYFE_KEY)) {
            // If the forced refresh fails, the call falls back to the cached token instead of
            // failing the request.
            token = getIdToken(true).get(
                timeoutMillis = AUTH_CONNECT_TIMEOUT_MILLIS
            ).getOrDefault(token)
        }

        // A token result without its string still fails, rather than sending "Bearer null".
        val idToken = token.token ?: throw Exceptions.TokenFetchException("Token is null")
        logd(TAG, "token = $token")
        return idToken
    }

    companion object {
        private const val AUTH_CONNECT_TIMEOUT_MILLIS: Long = 30_000
        private val TAG: String = RequestAuthInterceptor::class.java.name
        private const val AUTHORIZATION_HEADER: String = "Authorization"
        private const val AUTHORIZATION_HEADER_TOKEN_TYPE: String = "Bearer"
        private const val HYFE_KEY: String = "hyfe"
    }
}
