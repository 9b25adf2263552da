/*
 * Obtains a sign-in token by posting a device IMEI and cohort to a remote endpoint, and signs into
 * Firebase with a custom token. getAuthTokenByImei returns a token string and authWithCustomToken
 * accepts one, so a caller can chain the two. A separate check reports whether the current user's
 * sign-in providers are all Facebook or Firebase.
 */
package com.dradavia.data.datasource.remote.remote.auth

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.annotations.SerializedName
import com.dradavia.data.datasource.remote.helper.INetworkHelper
import com.dradavia.exception.error.Exceptions
import kotlinx.coroutines.tasks.await
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import javax.inject.Inject

class AuthRemoteDataSource @Inject constructor(helper: INetworkHelper) {

    interface AuthAPI {
        @POST("/mdm_login")
        suspend fun getAuthTokenByImei(@Body tokenRequest: TokenRequest): Response<TokenResponse>
    }

    data class TokenRequest(
        @SerializedName("cohort") val cohort: String,
        @SerializedName("imei") val imei: String,
        @SerializedName("api_key") val apiKey: String = "YOUR_API_KEY"
    )

    data class TokenResponse(
        @SerializedName("token") val token: String
    )

    /**
     * Built once at construction for the fixed base URL; the leading slash in /mdm_login makes
     * that path resolve from the host root.
     */
    private val authApi: AuthAPI =
        helper
            .build("https://functions.example")
            .create(AuthAPI::class.java)

    /**
     * Lazy, so the Firebase instance is first obtained on the first sign-in or provider check, not
     * at construction.
     */
    private val firebaseAuth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    suspend fun authWithCustomToken(token: String): AuthResult {
        // await suspends until the Firebase task finishes and rethrows its failure as an
        // exception.
        return firebaseAuth.signInWithCustomToken(token).await()
    }

    @Throws(Exceptions.TokenFetchException::class)
    suspend fun getAuthTokenByImei(imei: String, cohort: String): String {
        val response = authApi.getAuthTokenByImei(TokenRequest(imei = imei, cohort = cohort))
        // Any non-2xx status becomes TokenFetchException; the error body is not read.
        if (!response.isSuccessful) {
            throw Exceptions.TokenFetchException()
        }
        // A successful response with no body makes the !! throw NullPointerException rather than
        // TokenFetchException.
        return response.body()?.token!!
    }

    /**
     * Checks whether every sign-in provider of the current user is Facebook
     * (or the Firebase provider itself).
     *
     * @return True if the user signed in only via Facebook
     */
    fun isFacebookOnlyUser(): Boolean {
        // With no signed-in user the !! throws NullPointerException; an empty provider list yields
        // true, since all on an empty collection is true.
        return (firebaseAuth.currentUser?.providerData?.all { it.providerId == "facebook.com" || it.providerId == "firebase" })!!
    }
}
