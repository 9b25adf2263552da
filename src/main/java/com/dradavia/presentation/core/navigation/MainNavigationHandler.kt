/*
 * Routes navigation requests to the NavController of whichever activity was most recently started,
 * and holds logout, recording and paywall requests until a controller is available. Lifecycle
 * callbacks registered at construction look up the nav host's controller when an activity starts
 * and forget it when that activity stops or is destroyed. The request methods store a
 * PendingRequest and then call checkPendingNavigation, which navigates only when both a request
 * and a controller exist, and clears the request only after navigation succeeds. The start path
 * also calls checkPendingNavigation, so a request made while no activity was started is carried
 * out on the next start.
 */
package com.dradavia.presentation.core.navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.di.qualifiers.ApplicationCoroutineScope
import com.dradavia.domain.NavigationHandler
import com.dradavia.presentation.main.fragments.recording.RecordingFragmentDirections
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.navigateSafe
import com.dradavia.util.extension.suspendPost
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainNavigationHandler @Inject constructor(
    @ApplicationContext application: Context,
    @ApplicationCoroutineScope applicationScope: CoroutineScope,
) : NavigationHandler {

    @Inject
    lateinit var analyticsHelper: IAnalyticsHelper

    /**
     * The activity is kept with its controller so clearNavController forgets the controller only
     * when the activity leaving is the one that owns it; another activity's start may already have
     * replaced it.
     */
    private var navActivityController: Pair<Activity, NavController>? = null
    /**
     * Holds at most one request: a newer request overwrites an older one that has not navigated
     * yet.
     */
    private var pendingRequest: PendingRequest? = null
    /**
     * One job per started activity, cancelled when that activity starts again, stops or is
     * destroyed.
     */
    private val activityJobs = mutableMapOf<Activity, Job>()

    /**
     * Each request fixes the destination it navigates to; Paywall also carries its argument into
     * the directions.
     */
    sealed class PendingRequest(val pendingDestination: NavDirections) {
        object Recording : PendingRequest(MainNavDirections.actionGlobalToDashboardFragment())
        object Logout : PendingRequest(MainNavDirections.actionGlobalToAuthFragment())
        data class Paywall(
            val isNeedMoreTimeAvailable: Boolean,
        ) : PendingRequest(MainNavDirections.actionGlobalToPaywallFragment(isNeedMoreTimeAvailable))
    }

    init {
        logd("DEBUG_TAG", "MainNavigationHandler init $this")
        (application as Application).registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {

            override fun onActivityStarted(activity: Activity) {
                logd("DEBUG_TAG", "MainNavigationHandler onActivityStarted activity = $activity")
                // A restart cancels any earlier lookup still running for the same activity before
                // launching a new one.
                activityJobs[activity]?.cancel()
                // The launched coroutine runs under this job instead of the scope's own job, so
                // cancelling it through activityJobs stops only this activity's work.
                val newJob = SupervisorJob().also { activityJobs[activity] = it }
                applicationScope.launch(newJob) {
                    updateNavController(activity)
                    // Runs after the controller is installed, so a request queued while no
                    // activity was started is carried out now.
                    checkPendingNavigation()
                }
            }

            override fun onActivityStopped(activity: Activity) {
                logd("DEBUG_TAG", "MainNavigationHandler onActivityStopped activity = $activity")
                clearNavController(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Empty
            }

            override fun onActivityResumed(activity: Activity) {
                // Empty
            }

            override fun onActivityPaused(activity: Activity) {
                // Empty
            }

            override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {
                // Empty
            }

            override fun onActivityDestroyed(activity: Activity) {
                logd("DEBUG_TAG", "MainNavigationHandler onActivityDestroyed activity = $activity")
                // Calling clearNavController again after a stop is harmless: the job entry is
                // already removed and the controller is cleared only if its activity matches.
                clearNavController(activity)
            }
        })
    }

    /**
     * With no controller both safe calls give null, so this returns true; otherwise it is true
     * when nothing sits beneath the current entry.
     */
    override fun isBackStackEmpty(): Boolean {
        return getNavActivityController()
            ?.previousBackStackEntry == null || getNavActivityController()?.currentBackStackEntry == null
    }

    /**
     * Returns null instead of throwing when the host view is missing or the lookup fails; the
     * exception is only logged.
     */
    private suspend fun getNavController(activity: Activity): NavController? {
        return withContext(Dispatchers.Main) {
            var navController: NavController? = null
            try {
                val navViewId = R.id.fMainActivityNavHost
                logd("DEBUG_TAG", "MainNavigationHandler getNavController navViewId = $navViewId")
                // If the view is not found, assigning the result to a non-null View throws, which
                // the catch below turns into a null result.
                val navHostFragment: View = activity.findViewById(navViewId)
                // Wait until the nav host view has been laid out before looking up its controller
                navHostFragment.suspendPost()
                logd("DEBUG_TAG", "MainNavigationHandler getNavController suspendPost finished")
                navController = activity.findNavController(navViewId)
            } catch (e: Exception) {
                this.loge(e)
            }

            logd("DEBUG_TAG", "MainNavigationHandler navController = $navController")
            navController
        }
    }

    private fun getNavActivityController(): NavController? {
        return navActivityController?.second
    }

    override suspend fun navigateOnLogoutAsync() {
        // The request and controller are read and written on the main thread, like the lifecycle
        // callbacks.
        withContext(Dispatchers.Main) {
            pendingRequest = PendingRequest.Logout
            checkPendingNavigation()
        }
    }

    override fun navigateToFeedbackFragment() {
        // Unlike the other navigation methods, this request is dropped rather than queued when no
        // controller is present.
        val navController = getNavActivityController() ?: return
        navController.navigateSafe(RecordingFragmentDirections.actionGlobalToFeedbackFragment())
    }

    override fun navigateToRecordingFragment() {
        pendingRequest = PendingRequest.Recording
        checkPendingNavigation()
    }

    override fun navigateToPaywallFragment(isNeedMoreTimeAvailable: Boolean) {
        pendingRequest = PendingRequest.Paywall(isNeedMoreTimeAvailable)
        checkPendingNavigation()
    }

    internal fun checkPendingNavigation() {
        val pendingRequestLocal = pendingRequest
        val navController = navActivityController?.second
        if (pendingRequestLocal != null && navController != null) {
            logd("DEBUG_TAG", "MainNavigationHandler checkPendingNavigation pendingRequest = $pendingRequestLocal")
            val navigationSuccessful = navController.navigateSafe(pendingRequestLocal.pendingDestination, false, true)
            logd("DEBUG_TAG", "MainNavigationHandler navigationSuccessful = $navigationSuccessful")
            // On failure the request stays set, so the next activity start retries it.
            if (navigationSuccessful) {
                pendingRequest = null
                logd("DEBUG_TAG", "MainNavigationHandler pendingRequest(navigation success) pendingRequest = $pendingRequest")
            }
        }
    }

    internal suspend fun updateNavController(activity: Activity) {
        // A failed lookup keeps whatever controller was stored before.
        val newNavController = getNavController(activity) ?: return
        navActivityController = activity to newNavController
    }

    private fun clearNavController(activity: Activity) {
        activityJobs.remove(activity)?.cancel()
        if (navActivityController?.first == activity) {
            navActivityController = null
        }
    }
}
