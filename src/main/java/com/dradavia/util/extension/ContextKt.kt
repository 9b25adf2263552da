/*
 * Collects Context helpers for toasts, for finding the hosting MainActivity, and for launching
 * settings screens, the store page, links and mail. The settings launchers add
 * FLAG_ACTIVITY_NEW_TASK so they also work from non-activity contexts. The link and mail launchers
 * catch a failed launch, log it and show an error toast.
 */
package com.dradavia.util.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.dradavia.R
import com.dradavia.presentation.main.MainActivity
import kotlin.jvm.java
import kotlin.reflect.KClass

fun Context.showShort(msg: String) {
    Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
}

fun Context.showShort(@StringRes msg: Int) {
    Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
}

fun Context.showCustomShort(@LayoutRes id: Int) {
    // The empty text is never shown, because the inflated layout becomes the toast's view.
    Toast.makeText(applicationContext, "", Toast.LENGTH_SHORT).apply {
        view = LayoutInflater.from(this@showCustomShort).inflate(id, null)
    }.show()
}

/**
 * Unwraps ContextWrapper base contexts recursively until a MainActivity turns up, and yields null
 * once the chain reaches a context that is neither.
 */
fun Context.getActivity(): MainActivity? = when (this) {
    is MainActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

fun Context.openSettingsByAction(action: String, includePackage: Boolean = false) {
    startActivity(Intent().apply {
        this.action = action
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (includePackage)
            // A package URI such as package:<packageName> points the settings screen at this app.
            data = Uri.fromParts("package", packageName, null)
    })
}

fun Context.openAppDetailsSettings() {
    openSettingsByAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, true)
}

fun Context.openExactAlarmsPermissionsSettings() {
    openSettingsByAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, true)
}

@RequiresApi(Build.VERSION_CODES.O)
fun Context.openNotificationsPermissionSettings() {
    // A failure, for example when no matching settings screen exists, is only logged.
    runCatching {
        startActivity(Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        })
    }.onFailure { loge(it) }
}

fun Context.openPlayStoreAppPage() {
    try {
        // Tries the store app's market scheme first; if nothing handles it, startActivity throws
        // and the web page is opened instead.
        startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
    } catch (_: Exception) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "http://play.google.com/store/apps/details?id=$packageName".toUri()
            )
        )
    }
}

fun Context.sendUrlIntent(@StringRes urlId: Int) {
    val url = getString(urlId)
    sendUrlIntent(url)
}

fun Context.sendUrlIntent(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
    } catch (e: Exception) {
        loge(e)
        showShort(R.string.all_error_msg)
    }
}

fun Context.sendMailToIntent(email: String, subject: String? = null, message: String? = null) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        // The bare mailto: data limits handlers to mail apps, and EXTRA_EMAIL takes an array of
        // addresses.
        data = "mailto:".toUri()
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, message)
    }

    try {
        startActivity(intent)
    } catch (e: Exception) {
        loge(e)
        showShort(R.string.feedback_no_mail_app_error)
    }
}

fun Context.getString(id: String): String {
    // Looks the string up by resource name; an unknown name gives id 0, and getString then throws
    // Resources.NotFoundException.
    return getString(resources.getIdentifier(id, "string", packageName))
}

fun Context.getColorSafe(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun <T : Activity> Context.start(`class`: KClass<T>) {
    startActivity(Intent(this, `class`.java))
}

fun Context.inflate(@LayoutRes id: Int, root: ViewGroup? = null): View {
    // With a root, the view is attached and the root is returned; without one, the inflated view
    // itself comes back.
    return LayoutInflater.from(this).inflate(id, root)
}
