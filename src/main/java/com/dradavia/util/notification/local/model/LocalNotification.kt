/*
 * Common base for parcelable local notifications: a display id plus a trigger time.
 */
package com.dradavia.util.notification.local.model

import android.os.Parcelable

abstract class LocalNotification(val id: Int, open val time: Long) : Parcelable
