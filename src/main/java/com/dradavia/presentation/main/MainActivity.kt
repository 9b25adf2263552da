/*
 * Serves as the single host activity that turns outside entry points into in-app navigation.
 * Notification extras and Firebase dynamic links are handled in onCreate and again in onNewIntent,
 * while the Branch session starts in onStart. Fragments reach back into it through the progress
 * overlay, the rate-dialog listener and the subscription confirmator callbacks. The rate dialog
 * shares state through rateAppAction: a button sets it, then asks the view model to persist the
 * shown flag, and the action runs only when rateAppShowedData reports Success. Resume and pause
 * are paired to start and stop view-model tracking and to log foreground and background analytics.
 */
package com.dradavia.presentation.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.dradavia.R
import com.dradavia.databinding.ActivityMainBinding
import com.dradavia.domain.NavigationHandler
import com.dradavia.domain.Resource
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.preferences.IAppUpdatePreferences
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.runners.IRecordingServiceRunner
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase
import com.dradavia.exception.handler.IExceptionHandler
import com.dradavia.presentation.core.navigation.ActivityProvider
import com.dradavia.presentation.main.contract.ProgressHandler
import com.dradavia.presentation.main.contract.RateDialogHandler
import com.dradavia.presentation.main.fragments.rate.RateDialogFragment
import com.dradavia.presentation.main.fragments.settings.model.SettingsPendingNavigation
import com.dradavia.presentation.main.fragments.subscription.SubscriptionConfirmationFragment
import com.dradavia.presentation.main.model.ConfirmationSubscriptionModel
import com.dradavia.presentation.main.viewmodel.MainViewModel
import com.dradavia.util.HyfeAlertDialog
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.extension.gone
import com.dradavia.util.extension.isVisible
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.openPlayStoreAppPage
import com.dradavia.util.extension.sendUrlIntent
import com.dradavia.util.extension.show
import com.dradavia.util.extension.showShort
import com.dradavia.util.notification.local.model.reminders.TrialReminderNotification
import com.dradavia.util.subscriptions.ISubscriptionConfirmator
import com.dradavia.util.subscriptions.PurchaseConfigurator
import com.revenuecat.purchases.PurchasesTransactionException
import dagger.hilt.android.AndroidEntryPoint
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects the lateinit fields below during super.onCreate, so none of them may be read before
 * that call in onCreate.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ProgressHandler, RateDialogHandler,
    RateDialogFragment.Listener, ISubscriptionConfirmator {

    private val viewModel: MainViewModel by viewModels()
    /**
     * BIND attaches to the view tree created by setContentView in onCreate instead of inflating
     * its own, so binding is only usable after that call.
     */
    private val binding: ActivityMainBinding by viewBinding(CreateMethod.BIND)

    @Inject
    lateinit var appUpdatePreferences: IAppUpdatePreferences

    @Inject
    lateinit var sp: IPreferences

    @Inject
    lateinit var navHandler: NavigationHandler

    @Inject
    lateinit var analyticsHelper: IAnalyticsHelper

    @Inject
    lateinit var errorsHandler: IExceptionHandler

    @Inject
    lateinit var activityProvider: ActivityProvider

    @Inject
    protected lateinit var recordingServiceRunner: IRecordingServiceRunner

    @Inject
    lateinit var purchaseConfigurator: PurchaseConfigurator

    /**
     * Re-queried from navHandler on every read; onBackPressed uses it to decide whether finishing
     * the activity is the right response.
     */
    private val isBackStackEmpty: Boolean
        get() = navHandler.isBackStackEmpty()

    /**
     * Looked up on every access; the cast throws if no fragment is registered under that container
     * id.
     */
    private val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.fMainActivityNavHost) as NavHostFragment

    /**
     * Follow-up chosen by the last rate-dialog button pressed; it runs only after the view model
     * confirms the flag was saved, and null means nothing runs.
     */
    private var rateAppAction: (() -> Unit)? = null

    /**
     * Lazy so that onStart and onNewIntent hand the same listener instance to Branch; it only logs
     * what Branch returns.
     */
    private val branchReferralInitListener by lazy {
        Branch.BranchUniversalReferralInitListener { branchUniversalObject: BranchUniversalObject?, linkProperties: LinkProperties?, error: BranchError? ->
            logd(
                "BRANCH ----- branchReferralInitListener.\nbranchUniversalObject = $branchUniversalObject,\nlinkProperties = $linkProperties,\nerror = $error"
            )
        }
    }

    /**
     * Shown from onSubscriptionError; the OK button only dismisses the dialog and triggers no
     * retry or navigation.
     */
    private fun showPaymentFailedDialog() {
        HyfeAlertDialog.build {
            image =
                HyfeAlertDialog.Image(
                    imgRes = R.drawable.ic_failed,
                    scale = 0.9f
                )
            title = getString(R.string.all_payment_failed)
            message =
                getString(R.string.subscription_payment_failed_android_msg)
            positiveButton =
                HyfeAlertDialog.Button.PositiveButton(
                    title = getString(R.string.all_ok),
                    textColor = R.color.base_btn_content_tint_color,
                    btnIcon = R.drawable.ic_check_white_24dp,
                    onClick = {
                        it.dismiss()
                    }
                )
            buttonOrientation = LinearLayout.VERTICAL
        }.show(this, this)
    }

    private fun subscribeObservables() {
        // One-shot check per onCreate; only a Success result drives navigation, and it is skipped
        // when the host fragment has no view yet.
        lifecycleScope.launch {
            when (val result = viewModel.getAppUpdateStatus()) {
                is Resource.Success -> {
                    navHostFragment.view?.let { result.data.navigateNext(view = it) }
                }

                else -> Unit
            }
        }

        viewModel.rateAppShowedData.observe(this) { resource ->
            hideProgress()

            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    rateAppAction?.invoke()
                }

                is Resource.Error -> {
                    showShort(errorsHandler.getErrorMessage(resource.exception))
                }
            }
        }
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is RESUMED and restarts
            // collection on each resume, so each emission arriving while resumed can navigate
            // again; catch swallows any error and ends collection quietly.
            viewModel.paywallFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .onEach {
                    if (it is GetUserSubscriptionStatusUseCase.UserState.NotASubscriber) {
                        // Non-subscribers whose status is NeverBeen are left where they are; any
                        // other not-subscribed status opens the paywall.
                        if (it.status !is SubscriptionStatus.NotSubscribed.NeverBeen) {
                            navHandler.navigateToPaywallFragment(
                                it.status.isNeedMoreTimeAvailable,
                            )
                        }
                    }
                }
                .catch { }
                .collect()
        }
    }

    /**
     * Only the email query parameter is read, and it is only logged; passing the activity to the
     * listeners scopes them to its lifecycle.
     */
    private fun handleFirebaseDynamicLinks(intent: Intent) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                pendingDynamicLinkData?.link?.let {
                    runCatching {
                        val email = it.getQueryParameter("email")
                        logd("MainActivity", "emailQueryParameter: $email")
                    }.onFailure { exception ->
                        loge("MainActivity", exception)
                    }
                }
            }
            .addOnFailureListener(this) { e ->
                loge("MainActivity", e)
            }
    }

    private fun handleIntent(intent: Intent?) {
        // A pending force update blocks every notification and deep-link action below.
        if (intent == null) return
        if (appUpdatePreferences.isForceUpdate()) return

        // These extra checks are independent, so an intent carrying several of them triggers each
        // matching action in turn.
        if (intent.getStringExtra(BED_TIME_REQUEST) != null) {
            // Start recording service when user open to start record sleep session
            recordingServiceRunner.startRecordingService()
            analyticsHelper.logEvent(AnalyticEvent.ScheduleTracking.ScheduleTrackingNotificationClick)

            navHandler.navigateToRecordingFragment()
        }

        if (intent.getStringExtra(STREAK_REMINDER_REQUEST) != null) {
            // Open the recording screen when user taps the streak reminder
            analyticsHelper.logEvent(AnalyticEvent.Streaks.StreaksNotificationClick)

            navHandler.navigateToRecordingFragment()
        }

        // A missing openURL extra yields null and skips the call.
        intent.getStringExtra("openURL")?.let {
            sendUrlIntent(it)
        }

        if (intent.getStringExtra("battery_warning_request") != null) {
            analyticsHelper.logEvent(AnalyticEvent.LowBatteryNotification.TapBatteryNotification)
            navHandler.navigateToRecordingFragment()
        }

        // Trial reminder notification ids
        val (navigation, analyticsEvent) = when (intent.getIntExtra(TRIAL_PAYMENT_REQUEST, -1)) {
            // Example: an intent with TRIAL_PAYMENT_REQUEST equal to THREE_DAYS_REMINDER_ID logs
            // Trial1stNotificationClicked and requests the Trial settings destination.
            TrialReminderNotification.THREE_DAYS_REMINDER_ID -> {
                SettingsPendingNavigation.Trial to AnalyticEvent.Premium.ReminderNotification.Trial1stNotificationClicked
            }

            TrialReminderNotification.ONE_DAY_REMINDER_ID -> {
                SettingsPendingNavigation.Trial to AnalyticEvent.Premium.ReminderNotification.Trial2stNotificationClicked
            }

            TrialReminderNotification.TODAY_REMINDER_ID -> {
                SettingsPendingNavigation.Trial to AnalyticEvent.Premium.ReminderNotification.Trial3stNotificationClicked
            }

            // Unlike the three countdown reminders, the free-month reminder leads to Subscriptions
            // rather than Trial.
            TrialReminderNotification.MONTH_TRIAL_ID -> {
                SettingsPendingNavigation.Subscriptions to AnalyticEvent.Premium.ReminderNotification.TrialFreeMonthNotificationClicked
            }

            else -> return
        }

        analyticsHelper.logEvent(analyticsEvent)
        // Routed through the view model instead of navHandler, unlike the other intent actions.
        viewModel.navigateTo(navigation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        activityProvider.initialize()
        setContentView(R.layout.activity_main)
        // Observers are attached before handleIntent, so any state the intent triggers is already
        // being observed.
        subscribeObservables()
        handleIntent(intent)
        handleFirebaseDynamicLinks(intent)
    }

    override fun onStart() {
        super.onStart()
        // Reads the activity's current intent data; because onNewIntent calls setIntent, a later
        // onStart sees the newest link.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(intent?.data)
            .init()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startTrackingEvents()

        analyticsHelper.logEvent(AnalyticEvent.AppGoesToForeground)
        purchaseConfigurator.syncPurchases()
    }

    override fun onPause() {
        viewModel.stopTracking()

        analyticsHelper.logEvent(AnalyticEvent.AppGoesToBackground)
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes before the Branch re-init and intent handling, so all of them read the
        // new intent rather than the launch one.
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
        handleIntent(intent)
        handleFirebaseDynamicLinks(intent)
    }

    override fun onBackPressed() {
        // Back presses are ignored while the progress overlay is visible.
        if (isProgressShowing()) return

        // At the root of the task with nothing to pop, the activity finishes with its exit
        // transition instead of taking the default back action.
        if (isTaskRoot && isBackStackEmpty) {
            finishAfterTransition()
            return
        }
        super.onBackPressed()
    }

    override fun showProgress() {
        binding.includeMainActivityProgress.root.show()
    }

    override fun hideProgress() {
        binding.includeMainActivityProgress.root.gone()
    }

    override fun isProgressShowing(): Boolean {
        return binding.includeMainActivityProgress.root.isVisible
    }

    override fun showRateUsDialog() {
        RateDialogFragment.show(supportFragmentManager)
    }

    /**
     * All three dialog callbacks persist the shown flag in the same way; they differ only in the
     * action stored for when that save succeeds.
     */
    override fun onRateClicked(dialog: Dialog?) {
        dialog?.dismiss()
        rateAppAction = { openPlayStoreAppPage() }
        viewModel.setRateAppShowed()
    }

    override fun onSendFeedbackClicked(dialog: Dialog?) {
        dialog?.dismiss()
        rateAppAction = { navHandler.navigateToFeedbackFragment() }
        viewModel.setRateAppShowed()
    }

    override fun onNotNowClicked(dialog: Dialog?) {
        dialog?.dismiss()
        // Cleared so that a successful save runs no stale action left over from an earlier choice.
        rateAppAction = null
        viewModel.setRateAppShowed()
    }

    override fun onSubscriptionConfirmation(status: SubscriptionStatus) {
        // Statuses other than Subscribed produce no confirmation and no analytics.
        if (status is SubscriptionStatus.Subscribed) {
            analyticsHelper.logEvent(AnalyticEvent.Premium.PaymentResult.PaymentConfirmationView)
            SubscriptionConfirmationFragment.show(supportFragmentManager, ConfirmationSubscriptionModel.SubscriptionModel(subscription = status))
        }
    }

    override fun onSubscriptionError(error: Throwable) {
        // Example: when the user cancels a purchase, the library reports
        // PurchasesTransactionException with userCancelled true and no dialog appears; any other
        // throwable shows the failure dialog.
        if (error !is PurchasesTransactionException || !error.userCancelled) {
            showPaymentFailedDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Logged after super.onDestroy on every destruction of this activity.
        analyticsHelper.logEvent(AnalyticEvent.AppClosed)
    }

    companion object {

        val TAG: String = MainActivity::class.java.name

        /**
         * Extra keys checked by handleIntent; whoever builds the notification intent must use
         * these same strings.
         */
        const val BED_TIME_REQUEST = "bed_time_request"
        const val STREAK_REMINDER_REQUEST = "streak_reminder_request"
        const val TRIAL_PAYMENT_REQUEST = "trial_payment_request"
    }
}
