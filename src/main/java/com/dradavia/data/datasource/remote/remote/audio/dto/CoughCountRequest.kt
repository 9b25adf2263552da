package com.dradavia.data.datasource.remote.remote.audio.dto

import com.google.gson.annotations.SerializedName

// Request body for cough count API
class CoughCountRequest(
    @SerializedName("research_permission_granted")
    val researchPermissionGranted: Boolean,
    @SerializedName("name")
    val name: List<String>,
    @SerializedName("sounds")
    val sounds: List<CoughCountDTO>
)
