/*
 * Holds a RemoteEventDTO list; with no SerializedName, Gson reads it from the key events.
 */
package com.dradavia.data.datasource.remote.remote.event.dto

data class GetEventsResponse(
    val events: List<RemoteEventDTO>
)
