/*
 * Tracks the app's most recent activity through application lifecycle callbacks, keeping it in a
 * weak reference that readers must check for null. initialize registers the callbacks once; before
 * that call, currentActivity stays empty.
 */
package com.dradavia.presentation.core.navigation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.dradavia.util.lifecycle.SimpleActivityLifecycleCallbacks
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands out the activity in the foreground, held weakly so it is never kept past its destruction.
 */
@Singleton
class ActivityProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    var currentActivity: WeakReference<Activity> = WeakReference(null)
        private set

    private var isInitialized = false

    fun initialize() {
        // Repeat calls return here, so only one set of callbacks is registered no matter how often
        // this runs.
        if (isInitialized) return
        isInitialized = true
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object :
            SimpleActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = WeakReference(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                currentActivity = WeakReference(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // The identity check matters because another activity may already hold the
                // reference: if B was created before A is destroyed, A's destruction leaves B in
                // place.
                if (currentActivity.get() === activity) currentActivity = WeakReference(null)
            }
        })
    }
}
