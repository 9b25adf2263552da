/*
 * Sets five dependency fields on a BaseFragment for Dagger, taking each value from a provider
 * handed to the constructor or to create(). injectMembers() queries the providers in a fixed order
 * and assigns the results directly. The fragment's fields are therefore not set through any method
 * of BaseFragment, and they must be visible to this package. The static inject methods let a
 * caller assign one field from a value it already has.
 */
package com.dradavia.presentation.core;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.usecase.logout.LogoutUseCase;
import com.dradavia.exception.handler.IExceptionHandler;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.connectivity.IConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  private final Provider<IPreferences> spProvider;

  private final Provider<IExceptionHandler> errorsHandlerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  public BaseFragment_MembersInjector(Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<IPreferences> spProvider, Provider<IExceptionHandler> errorsHandlerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.spProvider = spProvider;
    this.errorsHandlerProvider = errorsHandlerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers() is called.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<IAnalyticsHelper> analyticsHelperProvider, Provider<IPreferences> spProvider,
      Provider<IExceptionHandler> errorsHandlerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    return new BaseFragment_MembersInjector(analyticsHelperProvider, spProvider, errorsHandlerProvider, logoutUseCaseProvider, connectivityManagerProvider);
  }

  /**
   * Each call takes a new get() result from all five providers, analytics helper first and
   * connectivity manager last. If a provider throws, the fields after it in that order stay unset,
   * while the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSp(instance, spProvider.get());
    injectErrorsHandler(instance, errorsHandlerProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  public static void injectAnalyticsHelper(BaseFragment instance,
      IAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectSp(BaseFragment instance, IPreferences sp) {
    instance.sp = sp;
  }

  public static void injectErrorsHandler(BaseFragment instance,
      IExceptionHandler errorsHandler) {
    instance.errorsHandler = errorsHandler;
  }

  /**
   * The logout use case is stored as given; no null check is made here, so a null from its
   * provider reaches the fragment unchanged.
   */
  public static void injectLogoutUseCase(BaseFragment instance, LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  public static void injectConnectivityManager(BaseFragment instance,
      IConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
