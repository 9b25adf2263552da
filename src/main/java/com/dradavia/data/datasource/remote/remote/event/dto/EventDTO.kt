/*
 * One sensor reading for Gson, where the SerializedName keys, not the property names, set the JSON
 * format.
 */
package com.dradavia.data.datasource.remote.remote.event.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventDTO(
    @SerializedName("time")
    val timestamp: String,
    @SerializedName("sensor")
    val sensor: String,
    @SerializedName("metric")
    val metric: String,
    @SerializedName("value_1")
    val value1: Float,
    @SerializedName("value_2")
    val value2: Float,
) {
    /**
     * Known metric values; metric is a plain String, so nothing limits it to these.
     */
    companion object {
        const val METRIC_HEARTBEAT = "heartbeat"
        const val METRIC_COUGH = "cough"
        const val METRIC_BURST = "cough_burst"
    }
}
