/*
 * Gives LocalNotificationReceiver its injected members. The first onReceive builds them from the
 * component reached through that broadcast's Context, and later broadcasts skip the work.
 */
package com.dradavia.util.notification.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocalNotificationReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked on a volatile flag, so concurrent onReceive calls inject once and later ones
    // skip the lock.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((LocalNotificationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectLocalNotificationReceiver(UnsafeCasts.<LocalNotificationReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
