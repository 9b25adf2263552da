/*
 * Reports whether an activity was launched from the recent-apps list.
 */
package com.dradavia.util.extension

import android.content.Intent

fun Intent.isSentFromAppsHistory() = flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
