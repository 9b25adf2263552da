/*
 * Supplies BluetoothRecordingDeviceRouter objects to Dagger by resolving a Context from the stored
 * provider inside get() and forwarding it to newInstance.
 */
package com.dradavia.util.periphery.audiorouting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothRecordingDeviceRouter_Factory implements Factory<BluetoothRecordingDeviceRouter> {
  private final Provider<Context> contextProvider;

  public BluetoothRecordingDeviceRouter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothRecordingDeviceRouter get() {
    // A new router is built on every call, because this class keeps no router instance of its own.
    return newInstance(contextProvider.get());
  }

  public static BluetoothRecordingDeviceRouter_Factory create(
      Provider<Context> contextProvider) {
    return new BluetoothRecordingDeviceRouter_Factory(contextProvider);
  }

  public static BluetoothRecordingDeviceRouter newInstance(Context context) {
    return new BluetoothRecordingDeviceRouter(context);
  }
}
