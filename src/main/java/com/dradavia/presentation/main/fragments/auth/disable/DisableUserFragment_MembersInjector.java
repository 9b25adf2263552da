/*
 * Fills the injectable fields of a DisableUserFragment after the fragment has been created. The
 * constructor, or the equivalent static create, stores six providers. injectMembers then reads
 * each provider once and writes the values in a set order: first the five fields declared by the
 * base fragment, through the static helpers in BaseFragment_MembersInjector, and then this
 * fragment's own createFeedbackInfoUseCase.
 */
package com.dradavia.presentation.main.fragments.auth.disable;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase;
import com.dradavia.domain.usecase.logout.LogoutUseCase;
import com.dradavia.exception.handler.IExceptionHandler;
import com.dradavia.presentation.core.BaseFragment_MembersInjector;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.connectivity.IConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisableUserFragment_MembersInjector implements MembersInjector<DisableUserFragment> {
  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  private final Provider<IPreferences> spProvider;

  private final Provider<IExceptionHandler> errorsHandlerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  private final Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider;

  public DisableUserFragment_MembersInjector(Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<IPreferences> spProvider, Provider<IExceptionHandler> errorsHandlerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.spProvider = spProvider;
    this.errorsHandlerProvider = errorsHandlerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.createFeedbackInfoUseCaseProvider = createFeedbackInfoUseCaseProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it typed as a MembersInjector of
   * DisableUserFragment.
   */
  public static MembersInjector<DisableUserFragment> create(
      Provider<IAnalyticsHelper> analyticsHelperProvider, Provider<IPreferences> spProvider,
      Provider<IExceptionHandler> errorsHandlerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider) {
    return new DisableUserFragment_MembersInjector(analyticsHelperProvider, spProvider, errorsHandlerProvider, logoutUseCaseProvider, connectivityManagerProvider, createFeedbackInfoUseCaseProvider);
  }

  /**
   * Every call requests fresh values from all six providers, so injecting the same fragment twice
   * replaces each field with what the providers return at that moment. Base-class fields are
   * written before the subclass field.
   */
  @Override
  public void injectMembers(DisableUserFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectSp(instance, spProvider.get());
    BaseFragment_MembersInjector.injectErrorsHandler(instance, errorsHandlerProvider.get());
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    BaseFragment_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectCreateFeedbackInfoUseCase(instance, createFeedbackInfoUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so createFeedbackInfoUseCase in DisableUserFragment must stay
   * accessible from this package. No null check is made, and any earlier value is overwritten.
   */
  public static void injectCreateFeedbackInfoUseCase(DisableUserFragment instance,
      CreateFeedbackInfoUseCase createFeedbackInfoUseCase) {
    instance.createFeedbackInfoUseCase = createFeedbackInfoUseCase;
  }
}
