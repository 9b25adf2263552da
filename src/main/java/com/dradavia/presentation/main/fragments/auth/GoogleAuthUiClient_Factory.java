/*
 * Dagger factory for GoogleAuthUiClient that keeps a provider of ActivityProvider. On each get it
 * reads a value from that provider and builds a new client, while newInstance does the
 * construction when an ActivityProvider is already available.
 */
package com.dradavia.presentation.main.fragments.auth;

import com.dradavia.presentation.core.navigation.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAuthUiClient_Factory implements Factory<GoogleAuthUiClient> {
  private final Provider<ActivityProvider> activityProvider;

  public GoogleAuthUiClient_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleAuthUiClient get() {
    return newInstance(activityProvider.get());
  }

  public static GoogleAuthUiClient_Factory create(Provider<ActivityProvider> activityProvider) {
    return new GoogleAuthUiClient_Factory(activityProvider);
  }

  public static GoogleAuthUiClient newInstance(ActivityProvider activityProvider) {
    return new GoogleAuthUiClient(activityProvider);
  }
}
