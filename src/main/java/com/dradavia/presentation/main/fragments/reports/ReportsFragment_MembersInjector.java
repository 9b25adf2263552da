/*
 * Fills a ReportsFragment's injectable fields from six providers stored at construction.
 * injectMembers takes one value from each provider and passes the five base-class dependencies to
 * BaseFragment_MembersInjector's static setters. It then assigns the fragment's own
 * JavaScriptInterface field through injectJavaScriptInterface. Neither the constructor nor create
 * calls any provider, so nothing is resolved until injectMembers runs. Each call asks every
 * provider again, so whether instances are shared depends on how those providers are scoped.
 */
package com.dradavia.presentation.main.fragments.reports;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.usecase.logout.LogoutUseCase;
import com.dradavia.exception.handler.IExceptionHandler;
import com.dradavia.presentation.core.BaseFragment_MembersInjector;
import com.dradavia.presentation.main.fragments.reports.viewmodel.JavaScriptInterface;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.connectivity.IConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  private final Provider<IPreferences> spProvider;

  private final Provider<IExceptionHandler> errorsHandlerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  private final Provider<JavaScriptInterface> javaScriptInterfaceProvider;

  public ReportsFragment_MembersInjector(Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<IPreferences> spProvider, Provider<IExceptionHandler> errorsHandlerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<JavaScriptInterface> javaScriptInterfaceProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.spProvider = spProvider;
    this.errorsHandlerProvider = errorsHandlerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.javaScriptInterfaceProvider = javaScriptInterfaceProvider;
  }

  /**
   * The constructor assigns its arguments by position, so the argument order here must match the
   * constructor's parameter order.
   */
  public static MembersInjector<ReportsFragment> create(
      Provider<IAnalyticsHelper> analyticsHelperProvider, Provider<IPreferences> spProvider,
      Provider<IExceptionHandler> errorsHandlerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<JavaScriptInterface> javaScriptInterfaceProvider) {
    return new ReportsFragment_MembersInjector(analyticsHelperProvider, spProvider, errorsHandlerProvider, logoutUseCaseProvider, connectivityManagerProvider, javaScriptInterfaceProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // The base-class fields are set first, in this fixed order. If a provider's get throws,
    // injection stops and every field after it stays unset.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectSp(instance, spProvider.get());
    BaseFragment_MembersInjector.injectErrorsHandler(instance, errorsHandlerProvider.get());
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    BaseFragment_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    // The fragment's own field is set last, after all five BaseFragment fields have been filled.
    injectJavaScriptInterface(instance, javaScriptInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Being static, it
   * needs no injector instance and can be called on its own.
   */
  public static void injectJavaScriptInterface(ReportsFragment instance,
      JavaScriptInterface javaScriptInterface) {
    instance.javaScriptInterface = javaScriptInterface;
  }
}
