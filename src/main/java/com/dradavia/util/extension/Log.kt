/*
 * Logging helpers that write only when the caller passes force = true. Debug calls go to
 * Logger.instance, and error calls go to Android's Log.e and Logger.instance; both also add a "tag
 * message" breadcrumb to Crashlytics. The Any receivers use the runtime class name as the tag and
 * forward to the tag-taking versions. Throwable calls turn the exception into text before taking
 * the same message path.
 */
package com.dradavia.util.extension

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dradavia.util.logger.Logger
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException

private const val RELEASE_BUILD_TYPE = "release"

fun Any.logi(message: String) {
}

fun Any.logd(message: String, force: Boolean = false) {
   logd(javaClass.name, message, force)
}

fun logd(tag: String, message: String, force: Boolean = false) {
    if (force) {
        if (force) {
            Logger.instance.d("$message")
        } else
            Log.d(tag, "$message")

        Firebase.crashlytics.log("$tag $message")
    }
}

/**
 * The lambda runs only when force is true, and then twice: once for Logger and once for the
 * Crashlytics line.
 */
fun logd(tag: String, force: Boolean = false, message: () -> String) {
    if (force) {
        if (force) {
            Logger.instance.d("${message()}")
        } else
            Log.d(tag, "${message()}")

        Firebase.crashlytics.log("$tag ${message()}")
    }
}

fun Any.loge(message: String, force: Boolean = false) {
    loge(javaClass.name, message, force)
}

fun Any.loge(ex: Throwable, force: Boolean = false) {
    loge(javaClass.name, ex, force)
}

/**
 * The text is ex.toString() followed directly by the stack trace, so the trace begins right after
 * the exception's own description.
 */
fun loge(tag: String, ex: Throwable, force: Boolean = false) {
    loge(tag, ex.toString() + getStackTraceString(ex), force)
}

fun loge(tag: String, message: String, force: Boolean = false) {
    if (force) {
        Log.e(tag, message)

        if (force) {
            Logger.instance.e("$message")
        }
        Firebase.crashlytics.log("$tag $message")
    }

}


private fun getStackTraceString(tr: Throwable?): String {
    if (tr == null) {
        return ""
    }

    // No stack trace when any cause in the chain is an UnknownHostException
    var t = tr
    // Walks the whole cause chain, so an UnknownHostException at any depth makes the error log
    // carry only ex.toString() with no trace.
    while (t != null) {
        if (t is UnknownHostException) {
            return ""
        }
        t = t.cause
    }
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    tr.printStackTrace(pw)
    pw.flush()
    return sw.toString()
}
