/*
 * Maps errors to display text. A network request failure yields the server's error message, parsed
 * from the response body by the injected JSON parser. A missing connection and every other error
 * yield fixed string resources. Resources are looked up lazily from the application context.
 */
package com.dradavia.exception.handler

import android.content.Context
import android.content.res.Resources
import com.dradavia.R
import com.dradavia.data.datasource.remote.error.ErrorResponse
import com.dradavia.exception.error.Exceptions
import com.dradavia.exception.parser.IJsonParser
import com.dradavia.util.extension.loge
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MainExceptionHandler @Inject constructor(
    @ApplicationContext context: Context,
    private val jsonParser: IJsonParser
) : IExceptionHandler {

    /**
     * Resolved on first message lookup rather than at construction.
     */
    private val resources: Resources by lazy {
        context.applicationContext.resources
    }

    /**
     * Synchronized, so concurrent callers take turns through the lookup and parsing.
     */
    @Synchronized
    override fun getErrorMessage(e: Throwable): String {
        return when (e) {
            is Exceptions.NetworkRequestException -> parseNetworkRequestException(e)
            is Exceptions.NoConnectionException -> resources.getString(R.string.all_no_connection_error_msg)
            else -> resources.getString(R.string.all_error_msg)
        }
    }

    private fun parseNetworkRequestException(ex: Exceptions.NetworkRequestException): String {
        val body = ex.body
        loge("parseNetworkRequestException: code = ${ex.code}, body = ${ex.body}")
        // A null body, a parse failure, or a missing error or message field all end in an empty
        // string, so callers can get "" instead of the generic error text.
        return body?.let {
            // Assumes the body is an ErrorResponse JSON object, and a body that cannot be parsed
            // yields an empty message.
            runCatching { jsonParser.parseJson(it, ErrorResponse::class.java)?.error?.message }.getOrNull()
        } ?: ""
    }
}
