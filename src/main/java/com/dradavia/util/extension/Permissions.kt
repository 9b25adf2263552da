/*
 * Checks runtime permissions through ContextCompat, either one at a time, all of a list, or any of
 * a list, stopping at the first result that decides the answer.
 */
package com.dradavia.util.extension

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * An empty list gives true here, while isAnyPermissionsGranted returns false for it.
 */
fun Context.arePermissionsGranted(permissions: List<String>): Boolean {
    for (permission in permissions) {
        if (!isPermissionGranted(permission))
            return false
    }
    return true
}

fun Context.isAnyPermissionsGranted(permissions: List<String>): Boolean {
    for (permission in permissions) {
        if (isPermissionGranted(permission))
            return true
    }
    return false
}
