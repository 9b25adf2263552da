/*
 * Navigation contract; logout navigation suspends, so callers must invoke it from a coroutine.
 */
package com.dradavia.domain

interface NavigationHandler {
    fun isBackStackEmpty(): Boolean
    fun navigateToRecordingFragment()
    fun navigateToPaywallFragment(isNeedMoreTimeAvailable: Boolean)
    fun navigateToFeedbackFragment()
    suspend fun navigateOnLogoutAsync()
}
