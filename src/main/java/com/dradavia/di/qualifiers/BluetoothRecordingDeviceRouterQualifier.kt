/*
 * Runtime-retained Dagger qualifier that tells apart bindings sharing the same type.
 */
package com.dradavia.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BluetoothRecordingDeviceRouterQualifier
