package com.dradavia.data.repository.auth

import com.dradavia.data.datasource.remote.helper.INetworkHelper
import com.dradavia.data.datasource.remote.remote.auth.AuthRemoteDataSource
import com.dradavia.domain.Result
import com.dradavia.exception.error.Exceptions
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.StandInTokens
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {

    private val auth = FirebaseAuth.getInstance()

    /** The backend's /mdm_login: a custom token for the device's user, or 403 for an unknown cohort. */
    private val helper = object : INetworkHelper {
        override fun build(baseUrl: String, bodyLoggingEnabled: Boolean): Retrofit {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
                val known = "\"cohort\":\"clinic\"" in body
                val imei = Regex("\"imei\":\"(\\w+)\"").find(body)!!.groupValues[1]
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(if (known) 200 else 403).message("")
                    .body((if (known) "{\"token\":\"${StandInTokens.customToken("mdm-$imei")}\"}" else "{}").toResponseBody("application/json".toMediaType()))
                    .build()
            }.build()
            return Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create()).build()
        }
    }

    private val repository = AuthRepository(AuthRemoteDataSource(helper))

    @Before
    fun signOut() = auth.signOut()

    @Test
    fun managedDeviceSignsInItsUserAndIsNewOnlyTheFirstTime() = runBlocking {
        val first = repository.authWithImei("3581", "clinic")
        assertTrue((first as Result.Success).data.isNew)
        assertEquals("mdm-3581", auth.currentUser?.uid)

        auth.signOut()
        val second = repository.authWithImei("3581", "clinic")
        assertFalse((second as Result.Success).data.isNew)
    }

    @Test
    fun refusedDeviceIsAnErrorAndSignsNobodyIn() = runBlocking {
        val result = repository.authWithImei("4000", "unknown")
        assertTrue((result as Result.Error).exception is Exceptions.TokenFetchException)
        assertNull(auth.currentUser)
    }

    @Test
    fun facebookOnlyUserUntilAnotherProviderIsLinked() = runBlocking {
        assertTrue(repository.isFacebookOnlyUser() is Result.Error)

        val token = StandInTokens.providerToken(FacebookAuthProvider.PROVIDER_ID, "fb-only@example.com", "Fb")
        val user = auth.signInWithCredential(FacebookAuthProvider.getCredential(token)).await().user!!
        assertEquals(true, (repository.isFacebookOnlyUser() as Result.Success).data)

        user.linkWithCredential(EmailAuthProvider.getCredential("fb-only@example.com", "secret12")).await()
        assertEquals(false, (repository.isFacebookOnlyUser() as Result.Success).data)
    }
}
