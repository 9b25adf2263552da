/*
 * Wraps a locally written report file and shares it as a content Uri.
 */
package com.dradavia.presentation.main.fragments.reports

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

class GeneratedFileResultFile(fileName: String, val file: java.io.File) :
    GeneratedFileResult(fileName) {

    fun  getFileUri(context: Context): Uri {
        // getUriForFile throws IllegalArgumentException when the file lies outside the roots that
        // this authority's provider shares.
        return FileProvider.getUriForFile(
            context,
            "com.dradavia",
            file
        )
    }
}
