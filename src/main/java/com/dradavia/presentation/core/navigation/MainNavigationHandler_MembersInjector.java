/*
 * Sets the analytics helper field of a MainNavigationHandler from a stored provider.
 * injectMembers() calls get() once and passes the result to the static setter, which
 * MainNavigationHandler_Factory also calls directly after construction.
 */
package com.dradavia.presentation.core.navigation;

import com.dradavia.util.analytics.IAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNavigationHandler_MembersInjector implements MembersInjector<MainNavigationHandler> {
  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  public MainNavigationHandler_MembersInjector(
      Provider<IAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<MainNavigationHandler> create(
      Provider<IAnalyticsHelper> analyticsHelperProvider) {
    return new MainNavigationHandler_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(MainNavigationHandler instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Plain field assignment, so the field must be non-private and in this package; a null argument
   * is stored as is.
   */
  public static void injectAnalyticsHelper(MainNavigationHandler instance,
      IAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
