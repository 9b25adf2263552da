/*
 * Builds a RecordingViewModel by taking one value from each of eleven providers and passing them,
 * in a fixed order, to its constructor. The providers are stored when the factory is built and
 * read only when get() runs. Each get() call therefore asks every provider afresh and returns a
 * new view model; whether the dependencies themselves are shared depends on how each provider is
 * bound. create() is the static way to obtain a factory from providers. newInstance() holds the
 * single constructor call, which get() goes through and which code that already has the
 * dependencies can call directly.
 */
package com.dradavia.presentation.main.fragments.recording.viewmodel;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences;
import com.dradavia.domain.preferences.IStreaksPreferences;
import com.dradavia.domain.repository.IEventsRepository;
import com.dradavia.domain.runners.IRecordingServiceRunner;
import com.dradavia.domain.usecase.onboarding.UpdateProgressiveOnBoarding;
import com.dradavia.domain.usecase.streaks.DetectStreakTypeUseCase;
import com.dradavia.domain.usecase.streaks.StreakPushSchedulerUseCase;
import com.dradavia.domain.usecase.streaks.SyncStreakDataUseCase;
import com.dradavia.domain.usecase.streaks.UpdateStreakUseCase;
import com.dradavia.util.connectivity.IConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordingViewModel_Factory implements Factory<RecordingViewModel> {
  /**
   * Each provider is held unresolved, so building the factory builds no dependency; resolution
   * happens only inside get().
   */
  private final Provider<IRecordingServiceRunner> recordingServiceRunnerProvider;

  private final Provider<IEventsRepository> eventsRepositoryProvider;

  private final Provider<UpdateProgressiveOnBoarding> updateProgressiveOnBoardingProvider;

  /**
   * Supplies the IPreferences value, which goes fourth into the constructor.
   */
  private final Provider<IPreferences> spProvider;

  private final Provider<IProgressiveOnBoardingPreferences> onBoardingPreferencesProvider;

  private final Provider<UpdateStreakUseCase> updateStreakUseCaseProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  private final Provider<IStreaksPreferences> streaksPreferencesProvider;

  private final Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider;

  private final Provider<DetectStreakTypeUseCase> detectStreakTypeUseCaseProvider;

  private final Provider<StreakPushSchedulerUseCase> streakPushSchedulerUseCaseProvider;

  /**
   * Only stores the providers and resolves none of them, so the work of creating dependencies is
   * deferred until get() is called.
   */
  public RecordingViewModel_Factory(Provider<IRecordingServiceRunner> recordingServiceRunnerProvider,
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<UpdateProgressiveOnBoarding> updateProgressiveOnBoardingProvider,
      Provider<IPreferences> spProvider,
      Provider<IProgressiveOnBoardingPreferences> onBoardingPreferencesProvider,
      Provider<UpdateStreakUseCase> updateStreakUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<IStreaksPreferences> streaksPreferencesProvider,
      Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider,
      Provider<DetectStreakTypeUseCase> detectStreakTypeUseCaseProvider,
      Provider<StreakPushSchedulerUseCase> streakPushSchedulerUseCaseProvider) {
    this.recordingServiceRunnerProvider = recordingServiceRunnerProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.updateProgressiveOnBoardingProvider = updateProgressiveOnBoardingProvider;
    this.spProvider = spProvider;
    this.onBoardingPreferencesProvider = onBoardingPreferencesProvider;
    this.updateStreakUseCaseProvider = updateStreakUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.streaksPreferencesProvider = streaksPreferencesProvider;
    this.syncStreakDataUseCaseProvider = syncStreakDataUseCaseProvider;
    this.detectStreakTypeUseCaseProvider = detectStreakTypeUseCaseProvider;
    this.streakPushSchedulerUseCaseProvider = streakPushSchedulerUseCaseProvider;
  }

  @Override
  public RecordingViewModel get() {
    // Each provider is asked once per call, in the same order as newInstance's parameters. All
    // eleven parameter types differ, so a misordered argument fails to compile rather than
    // silently swapping two dependencies.
    return newInstance(recordingServiceRunnerProvider.get(), eventsRepositoryProvider.get(), updateProgressiveOnBoardingProvider.get(), spProvider.get(), onBoardingPreferencesProvider.get(), updateStreakUseCaseProvider.get(), connectivityManagerProvider.get(), streaksPreferencesProvider.get(), syncStreakDataUseCaseProvider.get(), detectStreakTypeUseCaseProvider.get(), streakPushSchedulerUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key factories, which hand out one shared
   * instance.
   */
  public static RecordingViewModel_Factory create(
      Provider<IRecordingServiceRunner> recordingServiceRunnerProvider,
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<UpdateProgressiveOnBoarding> updateProgressiveOnBoardingProvider,
      Provider<IPreferences> spProvider,
      Provider<IProgressiveOnBoardingPreferences> onBoardingPreferencesProvider,
      Provider<UpdateStreakUseCase> updateStreakUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<IStreaksPreferences> streaksPreferencesProvider,
      Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider,
      Provider<DetectStreakTypeUseCase> detectStreakTypeUseCaseProvider,
      Provider<StreakPushSchedulerUseCase> streakPushSchedulerUseCaseProvider) {
    return new RecordingViewModel_Factory(recordingServiceRunnerProvider, eventsRepositoryProvider, updateProgressiveOnBoardingProvider, spProvider, onBoardingPreferencesProvider, updateStreakUseCaseProvider, connectivityManagerProvider, streaksPreferencesProvider, syncStreakDataUseCaseProvider, detectStreakTypeUseCaseProvider, streakPushSchedulerUseCaseProvider);
  }

  /**
   * This is the only place the RecordingViewModel constructor is invoked. If that constructor's
   * parameters change, this list, get(), create(), the constructor above and the fields must all
   * change in step.
   */
  public static RecordingViewModel newInstance(IRecordingServiceRunner recordingServiceRunner,
      IEventsRepository eventsRepository, UpdateProgressiveOnBoarding updateProgressiveOnBoarding,
      IPreferences sp, IProgressiveOnBoardingPreferences onBoardingPreferences,
      UpdateStreakUseCase updateStreakUseCase, IConnectivityManager connectivityManager,
      IStreaksPreferences streaksPreferences, SyncStreakDataUseCase syncStreakDataUseCase,
      DetectStreakTypeUseCase detectStreakTypeUseCase,
      StreakPushSchedulerUseCase streakPushSchedulerUseCase) {
    return new RecordingViewModel(recordingServiceRunner, eventsRepository, updateProgressiveOnBoarding, sp, onBoardingPreferences, updateStreakUseCase, connectivityManager, streaksPreferences, syncStreakDataUseCase, detectStreakTypeUseCase, streakPushSchedulerUseCase);
  }
}
