/*
 * Logger in which every method does nothing; generateLogsFileUriAsync always returns null, so
 * callers must handle a missing file.
 */
package com.dradavia.util.logger

import android.content.Context
import android.net.Uri

object LoggerImplementation : Logger {

    override fun init(context: Context) = Unit

    override fun d(message: String) = Unit

    override fun e(message: String) = Unit

    override suspend fun generateLogsFileUriAsync(): Uri? = null
}
