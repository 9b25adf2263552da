/*
 * Creates FeedbackViewModel objects for Dagger from two providers, one for
 * CreateFeedbackInfoUseCase and one for IConnectivityManager. The constructor only stores them.
 * get resolves both at call time and hands the values to newInstance, which calls the view model
 * constructor. create is the static way to build the factory itself.
 */
package com.dradavia.presentation.main.fragments.feedback.viewmodel;

import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase;
import com.dradavia.util.connectivity.IConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  public FeedbackViewModel_Factory(
      Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    this.createFeedbackInfoUseCaseProvider = createFeedbackInfoUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The use case provider is read first and the connectivity manager provider second, matching
    // the constructor's argument order. Both are read again on each call, so nothing is cached
    // between view models.
    return newInstance(createFeedbackInfoUseCaseProvider.get(), connectivityManagerProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    return new FeedbackViewModel_Factory(createFeedbackInfoUseCaseProvider, connectivityManagerProvider);
  }

  // Builds the view model straight from resolved dependencies, without going through any provider.
  public static FeedbackViewModel newInstance(CreateFeedbackInfoUseCase createFeedbackInfoUseCase,
      IConnectivityManager connectivityManager) {
    return new FeedbackViewModel(createFeedbackInfoUseCase, connectivityManager);
  }
}
