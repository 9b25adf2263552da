/*
 * Produces UserDisenrollmentHandler objects for Dagger from two providers, one for
 * DisenrollmentUserFlowUseCase and one for LogoutUseCase. The providers are captured once at
 * construction. get() resolves both on every call and builds a new handler via newInstance.
 */
package com.dradavia.util.disenrollment;

import com.dradavia.domain.usecase.disenrollment.DisenrollmentUserFlowUseCase;
import com.dradavia.domain.usecase.logout.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDisenrollmentHandler_Factory implements Factory<UserDisenrollmentHandler> {
  private final Provider<DisenrollmentUserFlowUseCase> disenrollmentUserFlowUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public UserDisenrollmentHandler_Factory(
      Provider<DisenrollmentUserFlowUseCase> disenrollmentUserFlowUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.disenrollmentUserFlowUseCaseProvider = disenrollmentUserFlowUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public UserDisenrollmentHandler get() {
    // Both dependencies are fetched fresh on each call, so whether handlers share them depends on
    // how their providers are bound.
    return newInstance(disenrollmentUserFlowUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static UserDisenrollmentHandler_Factory create(
      Provider<DisenrollmentUserFlowUseCase> disenrollmentUserFlowUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new UserDisenrollmentHandler_Factory(disenrollmentUserFlowUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Use this when both use cases are already in hand and no providers exist; it takes the
   * disenrollment flow first, then logout.
   */
  public static UserDisenrollmentHandler newInstance(
      DisenrollmentUserFlowUseCase disenrollmentUserFlowUseCase, LogoutUseCase logoutUseCase) {
    return new UserDisenrollmentHandler(disenrollmentUserFlowUseCase, logoutUseCase);
  }
}
