/*
 * Fills the dependencies of a PaymentReminderPermissionFragment. Five values go through the static
 * setters of BaseFragment_MembersInjector, and a local notification manager is written straight
 * into the fragment's own field. The constructor stores six providers, and each is asked for a
 * value only when injectMembers runs. The same injector can therefore fill several fragment
 * instances, each with freshly requested values.
 */
package com.dradavia.presentation.main.fragments.onboarding.paymentreminder;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.usecase.logout.LogoutUseCase;
import com.dradavia.exception.handler.IExceptionHandler;
import com.dradavia.presentation.core.BaseFragment_MembersInjector;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.connectivity.IConnectivityManager;
import com.dradavia.util.notification.local.ILocalNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentReminderPermissionFragment_MembersInjector implements MembersInjector<PaymentReminderPermissionFragment> {
  /**
   * Holds one provider per injected dependency, and none of them is resolved before injectMembers
   * runs.
   */
  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  private final Provider<IPreferences> spProvider;

  private final Provider<IExceptionHandler> errorsHandlerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  private final Provider<ILocalNotificationManager> notificationManagerProvider;

  public PaymentReminderPermissionFragment_MembersInjector(
      Provider<IAnalyticsHelper> analyticsHelperProvider, Provider<IPreferences> spProvider,
      Provider<IExceptionHandler> errorsHandlerProvider,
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
   * Static factory that only wraps the constructor and returns the injector typed as a plain
   * MembersInjector.
   */
  public static MembersInjector<PaymentReminderPermissionFragment> create(
      Provider<IAnalyticsHelper> analyticsHelperProvider, Provider<IPreferences> spProvider,
      Provider<IExceptionHandler> errorsHandlerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider) {
    return new PaymentReminderPermissionFragment_MembersInjector(analyticsHelperProvider, spProvider, errorsHandlerProvider, logoutUseCaseProvider, connectivityManagerProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(PaymentReminderPermissionFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectSp(instance, spProvider.get());
    BaseFragment_MembersInjector.injectErrorsHandler(instance, errorsHandlerProvider.get());
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    BaseFragment_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    // notificationManager is assigned directly, so that field must stay visible to this class in
    // the same package rather than private.
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Public and static, so this one field can be set on its own, as injectMembers does, without the
   * other five dependencies.
   */
  public static void injectNotificationManager(PaymentReminderPermissionFragment instance,
      ILocalNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
