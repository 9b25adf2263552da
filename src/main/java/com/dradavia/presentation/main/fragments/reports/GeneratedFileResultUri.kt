/*
 * Holds a report already stored as a content Uri, which getUri returns unchanged.
 */
package com.dradavia.presentation.main.fragments.reports

import android.net.Uri

class GeneratedFileResultUri(fileName: String, val uri: Uri) : GeneratedFileResult(fileName)
