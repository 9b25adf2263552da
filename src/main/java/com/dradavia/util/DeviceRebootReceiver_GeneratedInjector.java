/*
 * Hook a component implements to fill a DeviceRebootReceiver's injected fields.
 */
package com.dradavia.util;

public interface DeviceRebootReceiver_GeneratedInjector {
  void injectDeviceRebootReceiver(DeviceRebootReceiver deviceRebootReceiver);
}
