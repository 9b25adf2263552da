/*
 * Event record as Gson reads it back: unlike EventDTO it has a count and tracked seconds, and
 * sensor may be null.
 */
package com.dradavia.data.datasource.remote.remote.event.dto

import com.google.gson.annotations.SerializedName

data class RemoteEventDTO(
    @SerializedName("time")
    val timestamp: String,
    @SerializedName("sensor")
    val sensor: String?,
    @SerializedName("metric")
    val metric: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("time_tracked_s")
    val timeTracked: Int,
)
