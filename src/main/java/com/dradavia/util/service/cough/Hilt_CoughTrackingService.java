// Written by hand in the shape of Hilt's generated code (no Hilt Gradle plugin or processor runs).
package com.dradavia.util.service.cough;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * Base of CoughTrackingService, a LifecycleService. Members are injected in onCreate from the
 * component held by a lazily made ServiceComponentManager.
 */
public abstract class Hilt_CoughTrackingService extends LifecycleService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CoughTrackingService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Because it runs before super.onCreate, injection completes before LifecycleService begins
    // the service's lifecycle and before subclass code following the super call.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The unlocked volatile read is the fast path; the second check under componentManagerLock
    // keeps a race from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag guards against a repeated inject call, not against concurrent ones.
      injected = true;
      ((CoughTrackingService_GeneratedInjector) this.generatedComponent()).injectCoughTrackingService(UnsafeCasts.<CoughTrackingService>unsafeCast(this));
    }
  }
}
