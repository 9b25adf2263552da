/*
 * Builds a UserDisabledHandler from three providers: a DisableUserFlowUseCase, an IPreferences
 * store and a LogoutUseCase. The constructor, or create, only stores the providers. Each get()
 * resolves all three and builds a new handler through newInstance.
 */
package com.dradavia.util.disenrollment;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.usecase.disenrollment.DisableUserFlowUseCase;
import com.dradavia.domain.usecase.logout.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDisabledHandler_Factory implements Factory<UserDisabledHandler> {
  private final Provider<DisableUserFlowUseCase> userDisableUserFlowUseCaseProvider;

  private final Provider<IPreferences> spProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public UserDisabledHandler_Factory(
      Provider<DisableUserFlowUseCase> userDisableUserFlowUseCaseProvider,
      Provider<IPreferences> spProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.userDisableUserFlowUseCaseProvider = userDisableUserFlowUseCaseProvider;
    this.spProvider = spProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public UserDisabledHandler get() {
    // Every call queries each provider again, so whether the use cases and preferences are shared
    // between handlers depends on how those providers are bound.
    return newInstance(userDisableUserFlowUseCaseProvider.get(), spProvider.get(), logoutUseCaseProvider.get());
  }

  public static UserDisabledHandler_Factory create(
      Provider<DisableUserFlowUseCase> userDisableUserFlowUseCaseProvider,
      Provider<IPreferences> spProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new UserDisabledHandler_Factory(userDisableUserFlowUseCaseProvider, spProvider, logoutUseCaseProvider);
  }

  /**
   * The argument order follows the UserDisabledHandler constructor: the disable flow, then the
   * preferences, then logout.
   */
  public static UserDisabledHandler newInstance(
      DisableUserFlowUseCase userDisableUserFlowUseCase, IPreferences sp, LogoutUseCase logoutUseCase) {
    return new UserDisabledHandler(userDisableUserFlowUseCase, sp, logoutUseCase);
  }
}
