/*
 * Creates SubscriptionPurchaseManager objects for Dagger from an ActivityProvider provider. Each
 * get() call fetches an ActivityProvider and builds a new manager with it through newInstance.
 */
package com.dradavia.util.subscriptions;

import com.dradavia.presentation.core.navigation.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPurchaseManager_Factory implements Factory<SubscriptionPurchaseManager> {
  /**
   * Holds a Provider of ActivityProvider, not an ActivityProvider itself, so the ActivityProvider
   * is fetched anew on every get() call.
   */
  private final Provider<ActivityProvider> activityProvider;

  public SubscriptionPurchaseManager_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SubscriptionPurchaseManager get() {
    return newInstance(activityProvider.get());
  }

  public static SubscriptionPurchaseManager_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new SubscriptionPurchaseManager_Factory(activityProvider);
  }

  public static SubscriptionPurchaseManager newInstance(ActivityProvider activityProvider) {
    return new SubscriptionPurchaseManager(activityProvider);
  }
}
