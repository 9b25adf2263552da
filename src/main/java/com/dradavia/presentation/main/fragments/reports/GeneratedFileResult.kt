/*
 * Represents a generated report as either an existing content Uri or a local file, and getUri
 * yields a Uri for both.
 */
package com.dradavia.presentation.main.fragments.reports

import android.content.Context
import android.net.Uri

sealed class GeneratedFileResult(val fileName: String) {
    fun getUri(context: Context): Uri {
        return when (this) {
            is GeneratedFileResultUri -> this.uri
            is GeneratedFileResultFile -> this.getFileUri(context)
        }
    }
}
