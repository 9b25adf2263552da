// Written by hand in the shape of Hilt's generated code (no Hilt Gradle plugin or processor runs).
package com.dradavia.util.notification.remote;

import androidx.annotation.CallSuper;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * Base of FirebasePushNotificationsService. onCreate injects the subclass's members from the
 * service component, which a ServiceComponentManager builds lazily on first request.
 */
public abstract class Hilt_FirebasePushNotificationsService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FirebasePushNotificationsService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injected before super.onCreate, so fields are already set in anything super.onCreate
    // triggers and in subclass code after it.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable, so a subclass can supply its own manager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on a volatile field gives one manager per service, even if two
    // threads ask at once.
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
      // A plain flag without locking; onCreate, its caller here, runs once per service instance.
      injected = true;
      ((FirebasePushNotificationsService_GeneratedInjector) this.generatedComponent()).injectFirebasePushNotificationsService(UnsafeCasts.<FirebasePushNotificationsService>unsafeCast(this));
    }
  }
}
