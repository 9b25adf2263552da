/*
 * Gson-mapped body grouping a batch of EventDTO entries under one device_id key.
 */
package com.dradavia.data.datasource.remote.remote.event.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddEventRequest(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("events")
    val events: List<EventDTO>
)
