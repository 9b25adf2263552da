/*
 * Implements IPermissionHandler on the Dexter library. Each askPermission call builds a
 * single-permission request, logs the outcome and forwards it to the caller's callbacks. A grant
 * runs onPermissionGranted. A denial passes isPermanentlyDenied to onPermissionDenied when one was
 * given. When a rationale would be shown, the request simply continues, so no explanation is
 * displayed.
 */
package com.dradavia.util.permission

import android.content.Context

import com.dradavia.util.extension.logd
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class PermissionHandler : IPermissionHandler {

    override fun askPermission(
        context: Context,
        permission: String,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: ((Boolean) -> Unit)?
    ) {
        Dexter.withContext(context)
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    logd("PermissionHandler", "onPermissionGranted")
                    onPermissionGranted.invoke()
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    logd("PermissionHandler", "Permission denied ${permissionDeniedResponse.permissionName}")
                    // With a null callback, a denial does nothing beyond this log line.
                    onPermissionDenied?.invoke(permissionDeniedResponse.isPermanentlyDenied)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest?,
                    permissionToken: PermissionToken
                ) {
                    permissionToken.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }
}
