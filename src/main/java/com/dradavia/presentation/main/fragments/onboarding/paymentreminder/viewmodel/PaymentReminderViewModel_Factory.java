/*
 * Builds PaymentReminderViewModel instances for Dagger from two providers: an
 * UpdatePaymentReminderUseCase provider and a TrialReminderSchedulerUseCase provider. It resolves
 * both on each request.
 */
package com.dradavia.presentation.main.fragments.onboarding.paymentreminder.viewmodel;

import com.dradavia.domain.usecase.onboarding.UpdatePaymentReminderUseCase;
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentReminderViewModel_Factory implements Factory<PaymentReminderViewModel> {
  private final Provider<UpdatePaymentReminderUseCase> updatePaymentReminderUseCaseProvider;

  private final Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider;

  public PaymentReminderViewModel_Factory(
      Provider<UpdatePaymentReminderUseCase> updatePaymentReminderUseCaseProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider) {
    this.updatePaymentReminderUseCaseProvider = updatePaymentReminderUseCaseProvider;
    this.trialReminderSchedulerUseCaseProvider = trialReminderSchedulerUseCaseProvider;
  }

  @Override
  public PaymentReminderViewModel get() {
    // Queries both providers on every call, so each call returns a new view model. Whether the use
    // cases are shared depends on how each provider is scoped.
    return newInstance(updatePaymentReminderUseCaseProvider.get(), trialReminderSchedulerUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores both providers without resolving them.
   */
  public static PaymentReminderViewModel_Factory create(
      Provider<UpdatePaymentReminderUseCase> updatePaymentReminderUseCaseProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider) {
    return new PaymentReminderViewModel_Factory(updatePaymentReminderUseCaseProvider, trialReminderSchedulerUseCaseProvider);
  }

  /**
   * Hands already resolved use cases to the view model constructor in the same order, bypassing
   * the providers.
   */
  public static PaymentReminderViewModel newInstance(
      UpdatePaymentReminderUseCase updatePaymentReminderUseCase,
      TrialReminderSchedulerUseCase trialReminderSchedulerUseCase) {
    return new PaymentReminderViewModel(updatePaymentReminderUseCase, trialReminderSchedulerUseCase);
  }
}
