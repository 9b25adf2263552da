/*
 * Contract for sending analytics events and setting user and device identifiers.
 */
package com.dradavia.util.analytics

interface IAnalyticsHelper {
    fun logEvent(event: AnalyticEvent)
    suspend fun setUserId(userId: String)
    fun setDeviceId(deviceId: String)
}
