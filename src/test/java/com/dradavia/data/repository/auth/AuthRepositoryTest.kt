/*
 * Exercises AuthRepository over AuthRemoteDataSource against a BackendStandIn made for each test
 * and the shared FirebaseAuth instance, which is signed out before each test. It covers IMEI
 * sign-in, a refused device, and whether the signed-in user has Facebook as the only provider.
 */
package com.dradavia.data.repository.auth

import com.dradavia.data.datasource.remote.helper.NetworkHelper
import com.dradavia.data.datasource.remote.helper.RequestAuthInterceptor
import com.dradavia.data.datasource.remote.remote.auth.AuthRemoteDataSource
import com.dradavia.domain.Result
import com.dradavia.exception.error.Exceptions
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.StandInTokens
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {

    private val auth = FirebaseAuth.getInstance()

    private lateinit var backend: BackendStandIn
    private lateinit var repository: AuthRepository

    @Before
    fun setUp() {
        auth.signOut()
        // The url property is set before the repository chain is built, and tearDown clears it.
        backend = BackendStandIn().also { System.setProperty(NetworkHelper.BACKEND_URL_PROPERTY, it.url) }
        repository = AuthRepository(AuthRemoteDataSource(NetworkHelper(RequestAuthInterceptor())))
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(NetworkHelper.BACKEND_URL_PROPERTY)
    }

    @Test
    fun managedDeviceSignsInItsUserAndIsNewOnlyTheFirstTime() = runBlocking {
        val first = repository.authWithImei("3581", "clinic")
        assertTrue((first as Result.Success).data.isNew)
        // The uid shows that authWithImei also signs the device's user into FirebaseAuth.
        assertEquals("mdm-clinic-3581", auth.currentUser?.uid)

        // Signing out first means isNew false on the second call cannot come from a session still
        // open.
        auth.signOut()
        val second = repository.authWithImei("3581", "clinic")
        assertFalse((second as Result.Success).data.isNew)
    }

    @Test
    fun refusedDeviceIsAnErrorAndSignsNobodyIn() = runBlocking {
        // An empty IMEI is refused by the backend, giving NetworkRequestException with still
        // nobody signed in.
        val result = repository.authWithImei("", "clinic")
        assertTrue((result as Result.Error).exception is Exceptions.NetworkRequestException)
        assertNull(auth.currentUser)
    }

    @Test
    fun facebookOnlyUserUntilAnotherProviderIsLinked() = runBlocking {
        // With no user signed in the answer is an error, not false.
        assertTrue(repository.isFacebookOnlyUser() is Result.Error)

        val token = StandInTokens.providerToken(FacebookAuthProvider.PROVIDER_ID, "fb-only@example.com", "Fb")
        val user = auth.signInWithCredential(FacebookAuthProvider.getCredential(token)).await().user!!
        assertEquals(true, (repository.isFacebookOnlyUser() as Result.Success).data)

        // Linking an email credential adds a second provider, so the answer turns false.
        user.linkWithCredential(EmailAuthProvider.getCredential("fb-only@example.com", "secret12")).await()
        assertEquals(false, (repository.isFacebookOnlyUser() as Result.Success).data)
    }
}
