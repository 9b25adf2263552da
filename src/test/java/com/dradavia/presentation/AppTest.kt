/*
 * Base class for tests that start the whole app against BackendStandIn and StandInStore. A
 * class-wide setup points the backend url property at the test backend. Before each test, the
 * device is reset: signed out, store cleared, no managed restrictions, a charged battery and a
 * validated network. After each test, the app's coroutines are cancelled and any exception from
 * another thread is rethrown. Tests call returningUser before startApp, since the app reads that
 * state as it starts, and use activity or navController only after startApp has set controller.
 */
package com.dradavia.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dradavia.R
import com.dradavia.data.datasource.local.database.Database
import com.dradavia.data.datasource.local.preferences.Preferences
import com.dradavia.data.datasource.remote.helper.NetworkHelper
import com.dradavia.data.datasource.remote.helper.RequestAuthInterceptor
import com.dradavia.data.datasource.remote.remote.event.EventsRemoteDataSource
import com.dradavia.data.datasource.remote.remote.event.dto.EventDTO
import com.dradavia.data.repository.configs.GeneralConfigsRepository
import com.dradavia.domain.Result
import com.dradavia.presentation.main.MainActivity
import com.google.common.util.concurrent.Futures
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.revenuecat.purchases.StandInStore
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendStandIn

/**
 * A test of a job that a user runs: the app started as a device starts it (App, then MainActivity
 * from its launcher intent), against the stand-ins, with the backend stand-in listening and the app
 * pointed at it. The device has no managed configurations, a charged battery and a validated network.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /** One backend stand-in for the whole run. */
        val backend by lazy { BackendStandIn() }

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheBackend() {
            // The url is set before any test in the class starts the app.
            System.setProperty(NetworkHelper.BACKEND_URL_PROPERTY, backend.url)
        }
    }

    protected val app: App get() = ApplicationProvider.getApplicationContext()
    protected val auth: FirebaseAuth get() = FirebaseAuth.getInstance()
    /**
     * Set only by startApp; activity and navController throw before that.
     */
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()
    protected val navController: NavController get() = activity.findNavController(R.id.fMainActivityNavHost)
    /**
     * Null until the navigation graph has a current destination.
     */
    protected val destination: Int? get() = navController.currentDestination?.id

    /** An exception that a thread of the app didn't catch: it fails the test (Crashlytics would end the JVM). */
    private var uncaught: Throwable? = null

    @Before
    fun prepareTheDevice() {
        // Only the first uncaught exception is kept and printed; later ones are dropped.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught = uncaught ?: e.also { it.printStackTrace() } }
        // The url is set again before each test, so every app start reads the backend's url.
        System.setProperty(NetworkHelper.BACKEND_URL_PROPERTY, backend.url)
        auth.signOut()
        StandInStore.reset()
        // An empty Bundle means no managed configuration; a test can set one afterward.
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        // A sticky broadcast stays available, so any later read of battery state gets 80 of 100.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network gets INTERNET and VALIDATED, so connectivity checks treat the device
        // as online.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            },
        )
    }

    @After
    fun stopTheApp() {
        // the app's watchers listen to the stand-ins, which outlive this test
        app.cancel()
        auth.signOut()
        StandInStore.reset()
        // The stored exception is rethrown only after the cleanup above, so the next test still
        // starts clean.
        uncaught?.let { throw AssertionError("the app threw on another thread", it) }
    }

    /** The Firestore document of a user. */
    protected fun userDocument(uid: String): DocumentReference =
        FirebaseFirestore.getInstance().collection("user_sounds").document(uid)

    /**
     * A user who signed in before and went through onboarding: an e-mail account, its user document
     * (the current terms accepted, the payment reminder answered), the "logged" preference, the
     * microphone and notification permissions, and, if [subscribed], an active entitlement. RevenueCat
     * is configured for the user as App.onCreate does for a user signed in at start.
     */
    protected fun returningUser(subscribed: Boolean = true, document: Map<String, Any?> = emptyMap()): String = runBlocking {
        // as on a device, the app's watchers see the signed-out start before the user signs in
        idle()
        // A random address gives a new account each time; its uid is returned at the end.
        val uid = auth.createUserWithEmailAndPassword("${UUID.randomUUID()}@example.com", "secret123").await().user!!.uid
        // The current terms version 1 matches the accepted version in the default document.
        FirebaseFirestore.getInstance().collection(GeneralConfigsRepository.TOS_COLLECTION).document("info")
            .set(mapOf(GeneralConfigsRepository.TOS_KEY to 1)).await()
        // In the map sum, later keys win, so `document` overrides the defaults; set without merge
        // replaces the whole document.
        userDocument(uid).set(mapOf("accepted_tos_version" to 1, "is_trial_ends_reminder_set_up" to true) + document).await()
        Preferences(app).isUserLogged = true
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        if (subscribed) {
            // The entitlement runs 30 days from now.
            StandInStore.grantEntitlement(uid, "premium", "cp-premium-monthly", Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)))
        }
        app.purchaseConfigurator.configureWithUserId(uid)
        uid
    }

    /** Starts MainActivity from the launcher's intent, or from [intent], and lets it settle. */
    protected fun startApp(intent: Intent? = null): MainActivity {
        // Without an intent, the launcher intent is used and must exist.
        val launch = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup runs the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        idle()
        return activity
    }

    /** Runs the main looper until [condition] holds, while the app's background work goes on. */
    protected fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The deadline is wall-clock time, since background threads keep running while the main
        // looper is driven.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs the UI work that is due on the main looper before the condition is checked.
            ShadowLooper.idleMainLooper()
            if (condition()) return
            // The condition is checked at least once before the timeout can throw
            // IllegalStateException.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Waits until the app shows [destinationId]. */
    protected fun waitForDestination(destinationId: Int) = waitUntil { destination == destinationId }

    protected fun idle() {
        // Five rounds of idling and 20 ms sleeps, about 100 ms in all, let background results
        // reach the main looper and run.
        repeat(5) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    protected val context: Context get() = app

    /** The app's own Room database, from its Dagger component. */
    @Suppress("UNCHECKED_CAST")
    protected fun database(): Database {
        val component = app.generatedComponent()
        // Reads the component's private provider field by name; if that binding is renamed,
        // getDeclaredField throws NoSuchFieldException.
        val field = component.javaClass.getDeclaredField("provideDatabaseProvider").apply { isAccessible = true }
        return (field.get(component) as Provider<Database>).get()
    }

    /** [beats] heartbeats three minutes apart from the start of [day], sent to the backend as the app sends its events. */
    protected fun trackedOnTheBackend(day: LocalDate, beats: Int) = runBlocking {
        // Registers a device id of its own, so these events are sent as from a second install.
        val deviceId = (app.userRepository.addDeviceId("install-of-another-phone") as Result.Success).data
        val start = day.atStartOfDay(ZoneId.systemDefault())
        val list = (0 until beats).map { i ->
            EventDTO(start.plusMinutes(3L * i).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "hyfe_alison_v1", EventDTO.METRIC_HEARTBEAT, 0f, 0f)
        }
        // A new NetworkHelper sends the events outside the app's own client; check throws unless
        // the backend accepts them.
        check(EventsRemoteDataSource(NetworkHelper(RequestAuthInterceptor())).addEvents(deviceId, list) is Result.Success)
    }

    /** Runs a worker as WorkManager does: created by the app's worker factory, then started (the main looper runs meanwhile). */
    protected fun runWorker(type: Class<out ListenableWorker>): ListenableWorker.Result {
        val executor = Executors.newCachedThreadPool()
        val factory = app.workManagerConfiguration.workerFactory
        // Run attempt 1, generation 0; the progress and foreground updaters complete at once, so a
        // worker that calls them goes on.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() },
        )
        // The app's factory makes the worker, with WorkManager's default creation as fallback; !!
        // fails if neither gives one.
        val worker = factory.createWorkerWithDefaultFallback(app, type.name, parameters)!!
        val result = worker.startWork()
        // Waits up to 30 seconds while the main looper runs, so work the worker posts to the main
        // thread can finish.
        waitUntil(30_000) { result.isDone }
        return result.get()
    }
}
