/*
 * Creates MainNavigationHandler objects in two steps. The constructor receives the application
 * Context and a CoroutineScope, and the analytics helper is then written into a field through
 * MainNavigationHandler_MembersInjector. Each get() call builds a new handler and queries all
 * three providers once.
 */
package com.dradavia.presentation.core.navigation;

import android.content.Context;

import com.dradavia.util.analytics.IAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MainNavigationHandler_Factory implements Factory<MainNavigationHandler> {
  private final Provider<Context> applicationProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  public MainNavigationHandler_Factory(Provider<Context> applicationProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MainNavigationHandler get() {
    // Construction must come first because the analytics helper is set on the finished object.
    // Code that runs inside the MainNavigationHandler constructor therefore cannot see the helper
    // injected on the next line.
    MainNavigationHandler instance = newInstance(applicationProvider.get(), applicationScopeProvider.get());
    MainNavigationHandler_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  public static MainNavigationHandler_Factory create(Provider<Context> applicationProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider) {
    return new MainNavigationHandler_Factory(applicationProvider, applicationScopeProvider, analyticsHelperProvider);
  }

  /**
   * Builds only the constructed part; a handler made here has no analytics helper until one is
   * injected separately.
   */
  public static MainNavigationHandler newInstance(Context application,
      CoroutineScope applicationScope) {
    return new MainNavigationHandler(application, applicationScope);
  }
}
