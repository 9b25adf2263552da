/*
 * Builds the app's data layer by hand for JVM tests: a FirebaseApp, a BackendStandIn whose url
 * goes into the NetworkHelper.BACKEND_URL_PROPERTY system property, a freshly created Firebase
 * user, an in-memory Room database, and the data sources and repositories on top. DataLayerTest
 * makes a new DataLayer before every test and closes it after, so each test starts from an empty
 * database with its own backend and user.
 */
package com.dradavia.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dradavia.Configs
import com.dradavia.data.datasource.local.database.Database
import com.dradavia.data.datasource.local.preferences.Preferences
import com.dradavia.data.datasource.local.preferences.StreaksPreferences
import com.dradavia.data.datasource.local.source.events.EventsLocalDataSource
import com.dradavia.data.datasource.local.source.user.UserLocalDataSource
import com.dradavia.data.datasource.remote.helper.NetworkHelper
import com.dradavia.data.datasource.remote.helper.RequestAuthInterceptor
import com.dradavia.data.datasource.remote.remote.event.EventsRemoteDataSource
import com.dradavia.data.datasource.remote.remote.helpcenter.HelpCenterRemoteDataSource
import com.dradavia.data.datasource.remote.remote.user.UserRemoteDataSource
import com.dradavia.data.mapper.BackendDateTimeFormatter
import com.dradavia.data.mapper.StreaksBackendDateTimeFormatter
import com.dradavia.data.repository.configs.GeneralConfigsRepository
import com.dradavia.data.repository.events.EventsRepository
import com.dradavia.data.repository.subscription.SubscriptionRepository
import com.dradavia.data.repository.user.UserRepository
import com.dradavia.di.modules.AppModule
import com.dradavia.util.datetime.DeviceDateTimeProvider
import com.dradavia.util.locale.LocaleProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Before
import standin.backend.BackendStandIn

/**
 * The data layer joined as the generated component joins it (DaggerApp_HiltComponents_SingletonC),
 * against the Firebase stand-ins and the backend stand-in, with a new user signed in.
 */
class DataLayer : AutoCloseable {
    /**
     * Declared first because Kotlin runs initializers top to bottom and every Firebase getInstance
     * below needs a FirebaseApp. The isEmpty check stops a second DataLayer in the process from
     * initializing the default app again, which would throw.
     */
    val context: Context = ApplicationProvider.getApplicationContext<Context>().also {
        // as FirebaseInitProvider does at start, from the placeholder options in strings.xml
        if (FirebaseApp.getApps(it).isEmpty()) FirebaseApp.initializeApp(it)
    }
    /**
     * The property is set before networkHelper and the data sources are constructed.
     */
    val backend = BackendStandIn().also { System.setProperty(NetworkHelper.BACKEND_URL_PROPERTY, it.url) }
    /**
     * Signs out any earlier user, then registers an account under a random address so no two
     * DataLayers share a user. runBlocking waits for the task, and a missing user fails the
     * constructor at user!!.
     */
    val uid: String = runBlocking {
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("${UUID.randomUUID()}@example.com", "secret123")
            .await().user!!.uid
    }
    /**
     * Depends on uid, so it must stay below it.
     */
    val userDocument = FirebaseFirestore.getInstance().collection("user_sounds").document(uid)

    private val networkHelper = NetworkHelper(RequestAuthInterceptor())
    val database = Room.inMemoryDatabaseBuilder(context, Database::class.java).build()
    val sp = Preferences(context)
    val streaksPreferences = StreaksPreferences(context)
    val userRemoteDataSource = UserRemoteDataSource(networkHelper)
    val eventsRemoteDataSource = EventsRemoteDataSource(networkHelper)
    val userRepository = UserRepository(
        userRemoteDataSource, UserLocalDataSource(), HelpCenterRemoteDataSource(AppModule.provideYoutubeService()),
        DeviceDateTimeProvider(context), LocaleProvider()
    )
    val eventsRepository = EventsRepository(
        BackendDateTimeFormatter(), StreaksBackendDateTimeFormatter(), EventsLocalDataSource(database.eventsDao),
        eventsRemoteDataSource
    )
    val subscriptionRepository = SubscriptionRepository()
    val configsRepository = GeneralConfigsRepository(Configs)

    /**
     * Clearing the property keeps the closed backend's url from leaking into a later test.
     */
    override fun close() {
        database.close()
        backend.close()
        System.clearProperty(NetworkHelper.BACKEND_URL_PROPERTY)
    }
}

/** A test on the data layer: a new [DataLayer] for each test, closed after it. */
abstract class DataLayerTest {
    /**
     * Assigned in openDataLayer before each test; reading it in a field initializer throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var data: DataLayer

    @Before
    fun openDataLayer() {
        data = DataLayer()
    }

    @After
    fun closeDataLayer() = data.close()
}
