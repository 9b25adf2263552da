/*
 * Gson model of a JSON error body whose single "error" object carries string code, message and
 * type fields.
 */
package com.dradavia.data.datasource.remote.error

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error")
    val error: Error
) {
    data class Error(
        @SerializedName("code")
        val code: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("type")
        val type: String
    )
}
