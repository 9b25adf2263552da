/*
 * Sets up process-wide services when the app starts: the Firestore cache, the Crashlytics user id,
 * logging, notification channels, Branch, Amplitude and Customer.io. For a user id the repository
 * returns, it also sets up purchases. It gives WorkManager the Hilt worker factory. Purchase
 * analytics and the two user-state trackers run as coroutines on a MainScope that the class
 * delegates to, and nothing shown here cancels that scope.
 */
package com.dradavia.presentation

import android.app.Application
import android.app.NotificationManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.amplitude.api.Amplitude
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.google.firebase.ktx.Firebase
import com.dradavia.BuildConfig
import com.dradavia.domain.Result
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.util.disenrollment.UserDisabledHandler
import com.dradavia.util.disenrollment.UserDisenrollmentHandler
import com.dradavia.util.logger.Logger
import com.dradavia.util.notification.ChannelModel
import com.dradavia.util.notification.NotificationUtils
import com.dradavia.util.subscriptions.PurchaseConfigurator
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import io.customer.sdk.CustomerIO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider, CoroutineScope by MainScope() {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var purchaseConfigurator: PurchaseConfigurator

    @Inject
    lateinit var userRepository: IUserRepository

    @Inject
    internal lateinit var disableUserHandler: UserDisabledHandler

    @Inject
    internal lateinit var disenrollmentUserHandler: UserDisenrollmentHandler

    override fun onCreate() {
        // Runs before super.onCreate(), where Hilt injects the fields, so no injected dependency
        // has touched Firestore before its settings are applied.
        setupFirebase()
        // Hilt injects the lateinit fields here, so they must not be read before this call.
        super.onCreate()
        setCrashlyticsUserId()
        Logger.instance.init(applicationContext)

        createPushNotificationsChannel()
        initBranchIO()
        Amplitude.getInstance().initialize(this, "YOUR_AMPLITUDE_API_KEY")
            .enableForegroundTracking(this)
        initCustomerIO()

        val userId = userRepository.getUserId()

        // Purchase setup runs only when the repository returns Result.Success; any other result
        // skips it, and only the trackers start.
        if (userId is Result.Success) {
            // Runs synchronously, so it finishes before the analytics coroutine is launched.
            purchaseConfigurator.configureWithUserId(userId.data)
            launch { purchaseConfigurator.configureAnalytics() }
        }

        // Each tracker gets its own main-dispatcher coroutine, so one suspending does not hold up
        // the other.
        launch { disenrollmentUserHandler.startTracking() }
        launch { disableUserHandler.startTracking() }

    }

    /**
     * Lets WorkManager build its workers through Hilt, so those workers can receive injected
     * dependencies.
     */
    override fun getWorkManagerConfiguration() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    // Add Firestore settings like caching for offline mode
    private fun setupFirebase() {
        val settings = firestoreSettings {
            // 50 MB cache
            this.cacheSizeBytes = 52428800L
        }

        val firestore = FirebaseFirestore.getInstance()
        firestore.firestoreSettings = settings
    }

    private fun createPushNotificationsChannel() {
        // The as? cast gives null rather than throwing, and in that case no channel is created.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        if (notificationManager != null) {
            NotificationUtils().createNotificationChannel(
                applicationContext,
                notificationManager,
                ChannelModel.GeneralPushNotificationsChannel()
            )
            NotificationUtils().createNotificationChannel(
                applicationContext,
                notificationManager,
                ChannelModel.StatisticNotificationChannel()
            )
        }
    }

    private fun initBranchIO() {
        Branch.enableLogging()
        // The build flag picks test or live mode, and the mode is set before getAutoInstance
        // creates the Branch instance.
        if (BuildConfig.BRANCH_IO_TEST_MODE_ENABLED)
            Branch.enableTestMode()
        else
            Branch.disableTestMode()
        Branch.getAutoInstance(this, "YOUR_BRANCH_KEY")
    }

    private fun initCustomerIO() {
        CustomerIO.Builder(
            siteId = "YOUR_CUSTOMER_IO_SITE_ID", // Your Customer.io Site ID
            apiKey = "YOUR_CUSTOMER_IO_API_KEY", // Your Customer.io API Key
            appContext = this
        )
            .autoTrackScreenViews(true)
            .build()
    }

    private fun setCrashlyticsUserId() {
        // Uses the signed-in Firebase user's uid when there is one. Otherwise it sets placeholder
        // text, so crash reports show that no user was known at startup.
        FirebaseAuth.getInstance()
            .currentUser
            ?.uid
            ?.let {
                Firebase.crashlytics.setUserId(it)
            } ?: Firebase.crashlytics.setUserId("UserId is not available yet. Set from Application")
    }
}
