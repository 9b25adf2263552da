package com.dradavia.data.datasource.remote.remote.user.request

import com.google.gson.annotations.SerializedName

/**
 * Request model for retrieving the most recently updated cough data for a user.
 */
data class GetLastUpdatedCoughRequest(
    @SerializedName("structuredQuery")
    val query: GetLastUpdatedCoughQuery
)
