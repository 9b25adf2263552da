/*
 * Totals read by Gson: tracked seconds as a Float, first heartbeat as a raw String, and an event
 * count.
 */
package com.dradavia.data.datasource.remote.remote.event.dto

import com.google.gson.annotations.SerializedName

data class UsersStatsResponse(
    @SerializedName("total_time_tracked_s")
    val totalTimeTrackedInSec: Float,
    @SerializedName("first_heartbeat")
    val firstHeartBeat: String,
    @SerializedName("num_events")
    val numEvents: Int,
)
