/*
 * Adds mutability flags for PendingIntent; FLAG_MUTABLE is added only from API S, since earlier
 * versions lack it, leaving the flag unchanged there.
 */
package com.dradavia.util.extension

import android.app.PendingIntent
import android.os.Build

fun addFlagWithImmutable(flag: Int = 0): Int {
    return flag.or(PendingIntent.FLAG_IMMUTABLE)
}

fun addFlagWithMutable(flag: Int = 0): Int {
    val mutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_MUTABLE
    } else {
        0
    }
    return flag.or(mutableFlag)
}
