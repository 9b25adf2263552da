/*
 * Builds AppUpdateViewModel instances for Dagger from two providers, one for IAppUpdatePreferences
 * and one for CreateFeedbackInfoUseCase. The component gets the factory through create and then
 * calls get, which asks each provider for a value and passes both to newInstance. newInstance can
 * also be called directly when both dependencies are already at hand.
 */
package com.dradavia.presentation.main.fragments.appupdate.viewmodel;

import com.dradavia.domain.preferences.IAppUpdatePreferences;
import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateViewModel_Factory implements Factory<AppUpdateViewModel> {
  private final Provider<IAppUpdatePreferences> appUpdatePreferencesProvider;

  private final Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider;

  public AppUpdateViewModel_Factory(
      Provider<IAppUpdatePreferences> appUpdatePreferencesProvider,
      Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider) {
    this.appUpdatePreferencesProvider = appUpdatePreferencesProvider;
    this.createFeedbackInfoUseCaseProvider = createFeedbackInfoUseCaseProvider;
  }

  @Override
  public AppUpdateViewModel get() {
    // Each call asks both providers again and constructs a new view model, so the factory keeps no
    // view model between calls; the preferences provider is read before the use case provider.
    return newInstance(appUpdatePreferencesProvider.get(), createFeedbackInfoUseCaseProvider.get());
  }

  public static AppUpdateViewModel_Factory create(
      Provider<IAppUpdatePreferences> appUpdatePreferencesProvider,
      Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider) {
    return new AppUpdateViewModel_Factory(appUpdatePreferencesProvider, createFeedbackInfoUseCaseProvider);
  }

  public static AppUpdateViewModel newInstance(IAppUpdatePreferences appUpdatePreferences,
      CreateFeedbackInfoUseCase createFeedbackInfoUseCase) {
    return new AppUpdateViewModel(appUpdatePreferences, createFeedbackInfoUseCase);
  }
}
