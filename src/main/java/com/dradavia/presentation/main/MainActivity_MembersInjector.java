/*
 * Supplies eight dependencies to a MainActivity for Dagger. The constructor or create() keeps one
 * provider per dependency, and injectMembers() fetches a value from each and assigns it straight
 * to the activity's field of the same name. These assignments bypass any setter, so those
 * MainActivity fields must be non-private and visible in this package. Each static inject method
 * sets a single field and can be used alone with a value the caller already holds.
 */
package com.dradavia.presentation.main;

import com.dradavia.domain.NavigationHandler;
import com.dradavia.domain.preferences.IAppUpdatePreferences;
import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.runners.IRecordingServiceRunner;
import com.dradavia.exception.handler.IExceptionHandler;
import com.dradavia.presentation.core.navigation.ActivityProvider;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.subscriptions.PurchaseConfigurator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  private final Provider<IPreferences> spProvider;

  private final Provider<IAppUpdatePreferences> appUpdatePreferencesProvider;

  private final Provider<IExceptionHandler> errorsHandlerProvider;

  private final Provider<IRecordingServiceRunner> recordingServiceRunnerProvider;

  private final Provider<NavigationHandler> navHandlerProvider;

  private final Provider<PurchaseConfigurator> purchaseConfiguratorProvider;

  /**
   * Holds the provider of ActivityProvider instances. Unlike the other fields, its name has no
   * Provider suffix, and injectActivityProvider() receives the value this provider returns, not
   * the provider itself.
   */
  private final Provider<ActivityProvider> activityProvider;

  public MainActivity_MembersInjector(Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<IPreferences> spProvider,
      Provider<IAppUpdatePreferences> appUpdatePreferencesProvider,
      Provider<IExceptionHandler> errorsHandlerProvider,
      Provider<IRecordingServiceRunner> recordingServiceRunnerProvider,
      Provider<NavigationHandler> navHandlerProvider,
      Provider<PurchaseConfigurator> purchaseConfiguratorProvider,
      Provider<ActivityProvider> activityProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.spProvider = spProvider;
    this.appUpdatePreferencesProvider = appUpdatePreferencesProvider;
    this.errorsHandlerProvider = errorsHandlerProvider;
    this.recordingServiceRunnerProvider = recordingServiceRunnerProvider;
    this.navHandlerProvider = navHandlerProvider;
    this.purchaseConfiguratorProvider = purchaseConfiguratorProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Only wraps the eight providers in a new injector; none of them is queried here.
   */
  public static MembersInjector<MainActivity> create(
      Provider<IAnalyticsHelper> analyticsHelperProvider, Provider<IPreferences> spProvider,
      Provider<IAppUpdatePreferences> appUpdatePreferencesProvider,
      Provider<IExceptionHandler> errorsHandlerProvider,
      Provider<IRecordingServiceRunner> recordingServiceRunnerProvider,
      Provider<NavigationHandler> navHandlerProvider,
      Provider<PurchaseConfigurator> purchaseConfiguratorProvider,
      Provider<ActivityProvider> activityProvider) {
    return new MainActivity_MembersInjector(analyticsHelperProvider, spProvider, appUpdatePreferencesProvider, errorsHandlerProvider, recordingServiceRunnerProvider, navHandlerProvider, purchaseConfiguratorProvider, activityProvider);
  }

  /**
   * Queries the providers in field order on every call, from the analytics helper to the activity
   * provider. An exception from one get() leaves the later fields untouched, and a second call
   * replaces all eight values with what the providers return at that time.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSp(instance, spProvider.get());
    injectAppUpdatePreferences(instance, appUpdatePreferencesProvider.get());
    injectErrorsHandler(instance, errorsHandlerProvider.get());
    injectRecordingServiceRunner(instance, recordingServiceRunnerProvider.get());
    injectNavHandler(instance, navHandlerProvider.get());
    injectPurchaseConfigurator(instance, purchaseConfiguratorProvider.get());
    injectActivityProvider(instance, activityProvider.get());
  }

  public static void injectAnalyticsHelper(MainActivity instance,
      IAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectSp(MainActivity instance, IPreferences sp) {
    instance.sp = sp;
  }

  public static void injectAppUpdatePreferences(MainActivity instance,
      IAppUpdatePreferences appUpdatePreferences) {
    instance.appUpdatePreferences = appUpdatePreferences;
  }

  public static void injectErrorsHandler(MainActivity instance,
      IExceptionHandler errorsHandler) {
    instance.errorsHandler = errorsHandler;
  }

  public static void injectRecordingServiceRunner(MainActivity instance,
      IRecordingServiceRunner recordingServiceRunner) {
    instance.recordingServiceRunner = recordingServiceRunner;
  }

  /**
   * The field is typed by the NavigationHandler interface from the domain package, so the concrete
   * object is whatever the provider's binding supplies.
   */
  public static void injectNavHandler(MainActivity instance, NavigationHandler navHandler) {
    instance.navHandler = navHandler;
  }

  public static void injectPurchaseConfigurator(MainActivity instance,
      PurchaseConfigurator purchaseConfigurator) {
    instance.purchaseConfigurator = purchaseConfigurator;
  }

  /**
   * Stores the ActivityProvider object itself, the result of get() on the field of the same name.
   */
  public static void injectActivityProvider(MainActivity instance,
      ActivityProvider activityProvider) {
    instance.activityProvider = activityProvider;
  }
}
