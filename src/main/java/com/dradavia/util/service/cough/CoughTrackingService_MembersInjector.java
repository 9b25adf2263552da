/*
 * Fills the dependency fields of an already constructed CoughTrackingService from eleven
 * providers. The constructor or create stores the providers. injectMembers then calls get() on
 * each one in a fixed order and hands the result to a matching static inject method, which assigns
 * one field on the instance. The static methods can also be called alone to set a single field.
 * The injector keeps no other state, and nothing checks whether a field was already set, so a
 * second injectMembers call overwrites every field.
 */
package com.dradavia.util.service.cough;

import com.zalreza.coughdetector.tracker.CoughTracker;
import com.dradavia.di.qualifiers.BluetoothRecordingDeviceRouterQualifier;
import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.repository.IEventsRepository;
import com.dradavia.domain.repository.IUserRepository;
import com.dradavia.domain.usecase.audioprocessing.DetectBurstUseCase;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.battery.IBatteryUtil;
import com.dradavia.util.periphery.audiorouting.AudioRecordingDeviceRouter;
import com.dradavia.util.provider.path.IAudioPathProvider;
import com.dradavia.util.record.silence.ISilenceManager;
import com.dradavia.util.toggle.IToggleManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CoughTrackingService_MembersInjector implements MembersInjector<CoughTrackingService> {
  private final Provider<IPreferences> spProvider;

  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  private final Provider<DetectBurstUseCase> detectBurstUseCaseProvider;

  private final Provider<CoughTracker> coughTrackerProvider;

  /**
   * Unlike the other fields, its name lacks a Provider suffix, yet it is still a Provider whose
   * get() returns the IAudioPathProvider.
   */
  private final Provider<IAudioPathProvider> audioPathProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IEventsRepository> eventsRepositoryProvider;

  /**
   * Passed to injectRecordingDeviceRouter, whose qualifier annotation names which
   * AudioRecordingDeviceRouter binding the service expects.
   */
  private final Provider<AudioRecordingDeviceRouter> recordingDeviceRouterProvider;

  private final Provider<ISilenceManager> silenceManagerProvider;

  private final Provider<IToggleManager> toggleManagerProvider;

  private final Provider<IBatteryUtil> batteryUtilProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs. Each parameter has a distinct type, so passing them out of order fails to compile.
   */
  public CoughTrackingService_MembersInjector(Provider<IPreferences> spProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<DetectBurstUseCase> detectBurstUseCaseProvider,
      Provider<CoughTracker> coughTrackerProvider,
      Provider<IAudioPathProvider> audioPathProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<AudioRecordingDeviceRouter> recordingDeviceRouterProvider,
      Provider<ISilenceManager> silenceManagerProvider,
      Provider<IToggleManager> toggleManagerProvider,
      Provider<IBatteryUtil> batteryUtilProvider) {
    this.spProvider = spProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.detectBurstUseCaseProvider = detectBurstUseCaseProvider;
    this.coughTrackerProvider = coughTrackerProvider;
    this.audioPathProvider = audioPathProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.recordingDeviceRouterProvider = recordingDeviceRouterProvider;
    this.silenceManagerProvider = silenceManagerProvider;
    this.toggleManagerProvider = toggleManagerProvider;
    this.batteryUtilProvider = batteryUtilProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and forwards its eleven arguments,
   * in the same order, to the constructor.
   */
  public static MembersInjector<CoughTrackingService> create(Provider<IPreferences> spProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<DetectBurstUseCase> detectBurstUseCaseProvider,
      Provider<CoughTracker> coughTrackerProvider,
      Provider<IAudioPathProvider> audioPathProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<AudioRecordingDeviceRouter> recordingDeviceRouterProvider,
      Provider<ISilenceManager> silenceManagerProvider,
      Provider<IToggleManager> toggleManagerProvider, Provider<IBatteryUtil> batteryUtilProvider) {
    return new CoughTrackingService_MembersInjector(spProvider, analyticsHelperProvider, detectBurstUseCaseProvider, coughTrackerProvider, audioPathProvider, userRepositoryProvider, eventsRepositoryProvider, recordingDeviceRouterProvider, silenceManagerProvider, toggleManagerProvider, batteryUtilProvider);
  }

  /**
   * Must run on a service before it reads any of these fields, since nothing else in this class
   * assigns them.
   */
  @Override
  public void injectMembers(CoughTrackingService instance) {
    // Calls each provider's get() once per injection; whether repeated injections share objects
    // depends on how each provider was bound.
    injectSp(instance, spProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectDetectBurstUseCase(instance, detectBurstUseCaseProvider.get());
    injectCoughTracker(instance, coughTrackerProvider.get());
    injectAudioPathProvider(instance, audioPathProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectEventsRepository(instance, eventsRepositoryProvider.get());
    injectRecordingDeviceRouter(instance, recordingDeviceRouterProvider.get());
    injectSilenceManager(instance, silenceManagerProvider.get());
    injectToggleManager(instance, toggleManagerProvider.get());
    injectBatteryUtil(instance, batteryUtilProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private; every static inject method follows this
   * one-assignment pattern.
   */
  public static void injectSp(CoughTrackingService instance, IPreferences sp) {
    instance.sp = sp;
  }

  public static void injectAnalyticsHelper(CoughTrackingService instance,
      IAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectDetectBurstUseCase(CoughTrackingService instance,
      DetectBurstUseCase detectBurstUseCase) {
    instance.detectBurstUseCase = detectBurstUseCase;
  }

  public static void injectCoughTracker(CoughTrackingService instance, CoughTracker coughTracker) {
    instance.coughTracker = coughTracker;
  }

  /**
   * The Named qualifier records which IAudioPathProvider binding the service's field asks for, the
   * one named DefaultAudioPathProvider. The method body ignores it and assigns whatever it is
   * given.
   */
  @Named("DefaultAudioPathProvider")
  public static void injectAudioPathProvider(CoughTrackingService instance,
      IAudioPathProvider audioPathProvider) {
    instance.audioPathProvider = audioPathProvider;
  }

  public static void injectUserRepository(CoughTrackingService instance,
      IUserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectEventsRepository(CoughTrackingService instance,
      IEventsRepository eventsRepository) {
    instance.eventsRepository = eventsRepository;
  }

  /**
   * The qualifier records that the service's router field takes the AudioRecordingDeviceRouter
   * bound under BluetoothRecordingDeviceRouterQualifier. Like the other methods, it assigns any
   * router passed in without checking it.
   */
  @BluetoothRecordingDeviceRouterQualifier
  public static void injectRecordingDeviceRouter(CoughTrackingService instance,
      AudioRecordingDeviceRouter recordingDeviceRouter) {
    instance.recordingDeviceRouter = recordingDeviceRouter;
  }

  public static void injectSilenceManager(CoughTrackingService instance,
      ISilenceManager silenceManager) {
    instance.silenceManager = silenceManager;
  }

  public static void injectToggleManager(CoughTrackingService instance,
      IToggleManager toggleManager) {
    instance.toggleManager = toggleManager;
  }

  /**
   * Last assignment made by injectMembers; nothing here rejects a null argument, so a null is
   * stored as is.
   */
  public static void injectBatteryUtil(CoughTrackingService instance, IBatteryUtil batteryUtil) {
    instance.batteryUtil = batteryUtil;
  }
}
