/*
 * Dagger module that binds BluetoothRecordingDeviceRouter as the AudioRecordingDeviceRouter,
 * reachable only through the Bluetooth router qualifier.
 */
package com.dradavia.util.periphery.audiorouting

import com.dradavia.di.qualifiers.BluetoothRecordingDeviceRouterQualifier

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AudioRecordingDeviceRoutingModule {
    /**
     * Singleton means one router instance per component that installs this module.
     */
    @Binds
    @BluetoothRecordingDeviceRouterQualifier
    @Singleton
    abstract fun bindRecordingDeviceRouter(router: BluetoothRecordingDeviceRouter): AudioRecordingDeviceRouter
}
