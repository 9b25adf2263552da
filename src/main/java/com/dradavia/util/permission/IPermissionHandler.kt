/*
 * Requests one runtime permission with result callbacks. The denial callback is optional; in
 * PermissionHandler its Boolean tells whether the denial is permanent.
 */
package com.dradavia.util.permission

import android.content.Context

interface IPermissionHandler {
    fun askPermission(
        context: Context,
        permission: String,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: ((Boolean) -> Unit)? = null
    )
}
