/*
 * Builds a RedeemCodeViewModel from four providers, resolving each one only when get() is called
 * and passing the results to its constructor in a fixed order. Each get() call yields a new view
 * model. create() wraps the providers in a new factory. newInstance() holds the single constructor
 * call, which get() goes through and which code with ready-made dependencies can use directly.
 */
package com.dradavia.presentation.main.fragments.redeem.viewmodel;

import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase;
import com.dradavia.domain.usecase.subscription.RedeemVoucherUseCase;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.connectivity.IConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemCodeViewModel_Factory implements Factory<RedeemCodeViewModel> {
  /**
   * Providers are kept unresolved, so constructing this factory creates none of the four
   * dependencies.
   */
  private final Provider<IConnectivityManager> connectivityManagerProvider;

  private final Provider<RedeemVoucherUseCase> redeemVoucherUseCaseProvider;

  private final Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider;

  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  public RedeemCodeViewModel_Factory(Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<RedeemVoucherUseCase> redeemVoucherUseCaseProvider,
      Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.redeemVoucherUseCaseProvider = redeemVoucherUseCaseProvider;
    this.createFeedbackInfoUseCaseProvider = createFeedbackInfoUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RedeemCodeViewModel get() {
    // Each provider is asked once per call. The four parameter types are distinct, so a misordered
    // argument fails to compile instead of swapping dependencies.
    return newInstance(connectivityManagerProvider.get(), redeemVoucherUseCaseProvider.get(), createFeedbackInfoUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static RedeemCodeViewModel_Factory create(
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<RedeemVoucherUseCase> redeemVoucherUseCaseProvider,
      Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider) {
    return new RedeemCodeViewModel_Factory(connectivityManagerProvider, redeemVoucherUseCaseProvider, createFeedbackInfoUseCaseProvider, analyticsHelperProvider);
  }

  /**
   * This is the only place the RedeemCodeViewModel constructor is invoked. Keep this parameter
   * list in step with that constructor, the fields, get() and create().
   */
  public static RedeemCodeViewModel newInstance(IConnectivityManager connectivityManager,
      RedeemVoucherUseCase redeemVoucherUseCase,
      CreateFeedbackInfoUseCase createFeedbackInfoUseCase, IAnalyticsHelper analyticsHelper) {
    return new RedeemCodeViewModel(connectivityManager, redeemVoucherUseCase, createFeedbackInfoUseCase, analyticsHelper);
  }
}
