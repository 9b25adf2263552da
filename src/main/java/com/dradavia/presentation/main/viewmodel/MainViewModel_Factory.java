/*
 * Builds MainViewModel instances for dependency injection by holding one Provider per constructor
 * dependency. The constructor or create stores the nine providers. Each call to get pulls a
 * current value from every provider and passes them through newInstance, the one spot in this
 * class that calls the MainViewModel constructor. newInstance is static, so callers that already
 * hold the dependencies can build a view model without a factory. No field changes after
 * construction, so get can be called any number of times.
 */
package com.dradavia.presentation.main.viewmodel;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.repository.IEventsRepository;
import com.dradavia.domain.repository.ISubscriptionRepository;
import com.dradavia.domain.repository.IUserRepository;
import com.dradavia.domain.usecase.analytics.UpdateAnalyticsUserDataUseCase;
import com.dradavia.domain.usecase.appupdates.GetAppUpdateStateUseCase;
import com.dradavia.domain.usecase.events.SendEventsUseCase;
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase;
import com.dradavia.util.connectivity.IConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get returns a new MainViewModel. Whether the dependencies inside it are shared between view
 * models depends on how each provider is bound, not on this class.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<IConnectivityManager> connectivityManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IPreferences> spProvider;

  private final Provider<UpdateAnalyticsUserDataUseCase> updateAnalyticsUserDataUseCaseProvider;

  private final Provider<GetAppUpdateStateUseCase> getAppUpdateStateUseCaseProvider;

  private final Provider<IEventsRepository> eventsRepositoryProvider;

  private final Provider<SendEventsUseCase> sendEventsUseCaseProvider;

  private final Provider<GetUserSubscriptionStatusUseCase> getUserSubscriptionStatusUseCaseProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public MainViewModel_Factory(Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<IPreferences> spProvider,
      Provider<UpdateAnalyticsUserDataUseCase> updateAnalyticsUserDataUseCaseProvider,
      Provider<GetAppUpdateStateUseCase> getAppUpdateStateUseCaseProvider,
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<SendEventsUseCase> sendEventsUseCaseProvider,
      Provider<GetUserSubscriptionStatusUseCase> getUserSubscriptionStatusUseCaseProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.spProvider = spProvider;
    this.updateAnalyticsUserDataUseCaseProvider = updateAnalyticsUserDataUseCaseProvider;
    this.getAppUpdateStateUseCaseProvider = getAppUpdateStateUseCaseProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.sendEventsUseCaseProvider = sendEventsUseCaseProvider;
    this.getUserSubscriptionStatusUseCaseProvider = getUserSubscriptionStatusUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are asked in constructor order, from the connectivity manager to the subscription
    // repository. If any provider throws, no view model is built and the exception reaches the
    // caller of get.
    return newInstance(connectivityManagerProvider.get(), userRepositoryProvider.get(), spProvider.get(), updateAnalyticsUserDataUseCaseProvider.get(), getAppUpdateStateUseCaseProvider.get(), eventsRepositoryProvider.get(), sendEventsUseCaseProvider.get(), getUserSubscriptionStatusUseCaseProvider.get(), subscriptionRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only forwards the same nine providers in the same
   * order.
   */
  public static MainViewModel_Factory create(
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<IPreferences> spProvider,
      Provider<UpdateAnalyticsUserDataUseCase> updateAnalyticsUserDataUseCaseProvider,
      Provider<GetAppUpdateStateUseCase> getAppUpdateStateUseCaseProvider,
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<SendEventsUseCase> sendEventsUseCaseProvider,
      Provider<GetUserSubscriptionStatusUseCase> getUserSubscriptionStatusUseCaseProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider) {
    return new MainViewModel_Factory(connectivityManagerProvider, userRepositoryProvider, spProvider, updateAnalyticsUserDataUseCaseProvider, getAppUpdateStateUseCaseProvider, eventsRepositoryProvider, sendEventsUseCaseProvider, getUserSubscriptionStatusUseCaseProvider, subscriptionRepositoryProvider);
  }

  /**
   * Argument order must match the MainViewModel constructor one-to-one, since the values are
   * forwarded unchanged. Adding a dependency to the view model means adding a field, a constructor
   * and create parameter, and an argument in get as well.
   */
  public static MainViewModel newInstance(IConnectivityManager connectivityManager,
      IUserRepository userRepository, IPreferences sp,
      UpdateAnalyticsUserDataUseCase updateAnalyticsUserDataUseCase,
      GetAppUpdateStateUseCase getAppUpdateStateUseCase, IEventsRepository eventsRepository,
      SendEventsUseCase sendEventsUseCase,
      GetUserSubscriptionStatusUseCase getUserSubscriptionStatusUseCase,
      ISubscriptionRepository subscriptionRepository) {
    return new MainViewModel(connectivityManager, userRepository, sp, updateAnalyticsUserDataUseCase, getAppUpdateStateUseCase, eventsRepository, sendEventsUseCase, getUserSubscriptionStatusUseCase, subscriptionRepository);
  }
}
