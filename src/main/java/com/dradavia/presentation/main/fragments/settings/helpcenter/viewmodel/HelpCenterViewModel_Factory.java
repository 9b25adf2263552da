/*
 * Builds HelpCenterViewModel instances from a provider of LoadTutorialVideosUseCase. The provider
 * is only stored at construction. Each get call asks it for a use case and wraps that use case in
 * a new view model, so no view model is cached here.
 */
package com.dradavia.presentation.main.fragments.settings.helpcenter.viewmodel;

import com.dradavia.domain.usecase.helpcenter.LoadTutorialVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterViewModel_Factory implements Factory<HelpCenterViewModel> {
  private final Provider<LoadTutorialVideosUseCase> loadTutorialVideosUseCaseProvider;

  public HelpCenterViewModel_Factory(
      Provider<LoadTutorialVideosUseCase> loadTutorialVideosUseCaseProvider) {
    this.loadTutorialVideosUseCaseProvider = loadTutorialVideosUseCaseProvider;
  }

  @Override
  public HelpCenterViewModel get() {
    return newInstance(loadTutorialVideosUseCaseProvider.get());
  }

  public static HelpCenterViewModel_Factory create(
      Provider<LoadTutorialVideosUseCase> loadTutorialVideosUseCaseProvider) {
    return new HelpCenterViewModel_Factory(loadTutorialVideosUseCaseProvider);
  }

  /**
   * Takes an already resolved use case instead of a provider, so a caller holding one can
   * construct the view model directly.
   */
  public static HelpCenterViewModel newInstance(
      LoadTutorialVideosUseCase loadTutorialVideosUseCase) {
    return new HelpCenterViewModel(loadTutorialVideosUseCase);
  }
}
