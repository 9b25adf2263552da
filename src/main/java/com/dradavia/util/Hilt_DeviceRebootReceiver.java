/*
 * On each broadcast, onReceive injects DeviceRebootReceiver's members from the component found
 * through the received Context, once per receiver instance. Subclasses call super.onReceive before
 * using injected fields.
 */
package com.dradavia.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeviceRebootReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((DeviceRebootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDeviceRebootReceiver(UnsafeCasts.<DeviceRebootReceiver>unsafeCast(this));
          // Set only after injection returns, so a call that throws leaves injection to be retried
          // on the next broadcast.
          injected = true;
        }
      }
    }
  }
}
