/*
 * Gson reads the coughs_count JSON field into coughCount.
 */
package com.dradavia.data.datasource.remote.remote.audio.dto

import com.google.gson.annotations.SerializedName

data class CoughCountResponse(
    @SerializedName("coughs_count")
    val coughCount: Int
)
