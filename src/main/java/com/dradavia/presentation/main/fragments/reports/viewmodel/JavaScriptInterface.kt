package com.dradavia.presentation.main.fragments.reports.viewmodel

import android.webkit.JavascriptInterface

/**
 * Bridge the reports page reaches as "Android": a downloaded blob is read in the page and handed
 * back here as a Base64 data URL.
 */
class JavaScriptInterface {

    private var onDownloadPdfClickListener: ((String) -> Unit)? = null

    fun setOnDownloadPdfClickListener(listener: (String) -> Unit) {
        onDownloadPdfClickListener = listener
    }

    /** Called by the script of [getBase64StringFromBlobUrl] with the file as a data URL. */
    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String) {
        onDownloadPdfClickListener?.invoke(base64Data)
    }

    /** Script that fetches [blobUrl] inside the page and passes its content to [getBase64FromBlobData]. */
    fun getBase64StringFromBlobUrl(blobUrl: String): String =
        "javascript: var xhr = new XMLHttpRequest();" +
            "xhr.open('GET', '$blobUrl', true);" +
            "xhr.responseType = 'blob';" +
            "xhr.onload = function() {" +
            " if (this.status == 200) {" +
            "  var reader = new FileReader();" +
            "  reader.onloadend = function() { Android.getBase64FromBlobData(reader.result); };" +
            "  reader.readAsDataURL(this.response);" +
            " }" +
            "};" +
            "xhr.send();"
}
