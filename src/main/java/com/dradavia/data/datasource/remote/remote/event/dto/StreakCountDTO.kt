/*
 * Single integer read from the JSON key streak into streakCount.
 */
package com.dradavia.data.datasource.remote.remote.event.dto

import com.google.gson.annotations.SerializedName

data class StreakCountDTO(
    @SerializedName("streak")
    val streakCount: Int
)
