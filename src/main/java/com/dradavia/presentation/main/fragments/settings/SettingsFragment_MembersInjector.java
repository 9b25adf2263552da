/*
 * Fills a SettingsFragment's injectable fields from six providers kept since construction.
 * injectMembers takes one value from each provider and routes the five dependencies shared with
 * BaseFragment through BaseFragment_MembersInjector's static setters. It then sets the fragment's
 * notificationManager field itself. Providers are only stored when the injector is built, not
 * queried. Each injectMembers call asks all six again, so repeated injection can yield new objects
 * unless a provider is scoped.
 */
package com.dradavia.presentation.main.fragments.settings;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.usecase.logout.LogoutUseCase;
import com.dradavia.exception.handler.IExceptionHandler;
import com.dradavia.presentation.core.BaseFragment_MembersInjector;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.connectivity.IConnectivityManager;
import com.dradavia.util.notification.local.ILocalNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  private final Provider<IPreferences> spProvider;

  private final Provider<IExceptionHandler> errorsHandlerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  private final Provider<ILocalNotificationManager> notificationManagerProvider;

  public SettingsFragment_MembersInjector(Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<IPreferences> spProvider, Provider<IExceptionHandler> errorsHandlerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.spProvider = spProvider;
    this.errorsHandlerProvider = errorsHandlerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * The constructor assigns its arguments by position, so callers must pass the providers in this
   * exact order.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<IAnalyticsHelper> analyticsHelperProvider, Provider<IPreferences> spProvider,
      Provider<IExceptionHandler> errorsHandlerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider) {
    return new SettingsFragment_MembersInjector(analyticsHelperProvider, spProvider, errorsHandlerProvider, logoutUseCaseProvider, connectivityManagerProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Base-class fields are filled before the subclass field. A provider that throws ends the call
    // early and leaves the remaining fields unset.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectSp(instance, spProvider.get());
    BaseFragment_MembersInjector.injectErrorsHandler(instance, errorsHandlerProvider.get());
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    BaseFragment_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    // The notification manager is injected last, once the shared BaseFragment dependencies are in
    // place.
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Writes straight into the fragment's field, which therefore needs package-level or wider
   * visibility. Being static, it can be invoked without an injector instance.
   */
  public static void injectNotificationManager(SettingsFragment instance,
      ILocalNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
