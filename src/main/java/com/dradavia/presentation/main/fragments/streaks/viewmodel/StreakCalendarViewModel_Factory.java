/*
 * Builds StreakCalendarViewModel instances for Dagger from three providers: the user repository,
 * the calendar-loading use case and the connectivity manager. The constructor or create stores the
 * providers. Each get call resolves all three and passes them to newInstance, which constructs the
 * view model.
 */
package com.dradavia.presentation.main.fragments.streaks.viewmodel;

import com.dradavia.domain.repository.IUserRepository;
import com.dradavia.domain.usecase.streaks.LoadStreakCalendarDataUseCase;
import com.dradavia.util.connectivity.IConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreakCalendarViewModel_Factory implements Factory<StreakCalendarViewModel> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<LoadStreakCalendarDataUseCase> loadStreakCalendarDataUseCaseProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  public StreakCalendarViewModel_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<LoadStreakCalendarDataUseCase> loadStreakCalendarDataUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loadStreakCalendarDataUseCaseProvider = loadStreakCalendarDataUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public StreakCalendarViewModel get() {
    // The three values are passed in the order newInstance expects. A new view model is made on
    // each call, while each dependency's reuse follows its own binding's scope.
    return newInstance(userRepositoryProvider.get(), loadStreakCalendarDataUseCaseProvider.get(), connectivityManagerProvider.get());
  }

  public static StreakCalendarViewModel_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<LoadStreakCalendarDataUseCase> loadStreakCalendarDataUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    return new StreakCalendarViewModel_Factory(userRepositoryProvider, loadStreakCalendarDataUseCaseProvider, connectivityManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without providers.
   * No null checks are done.
   */
  public static StreakCalendarViewModel newInstance(IUserRepository userRepository,
      LoadStreakCalendarDataUseCase loadStreakCalendarDataUseCase,
      IConnectivityManager connectivityManager) {
    return new StreakCalendarViewModel(userRepository, loadStreakCalendarDataUseCase, connectivityManager);
  }
}
