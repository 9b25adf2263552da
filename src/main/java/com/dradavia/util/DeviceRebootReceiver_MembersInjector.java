/*
 * Fills the injected fields of an existing DeviceRebootReceiver rather than constructing one. The
 * three providers are stored at construction. injectMembers pulls one value from each provider and
 * hands it to a static setter that writes the field directly, so those fields cannot be private.
 * The receiver's fields stay unset until injectMembers has run on that instance.
 */
package com.dradavia.util;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.runners.IRecordingServiceRunner;
import com.dradavia.util.notification.local.ILocalNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRebootReceiver_MembersInjector implements MembersInjector<DeviceRebootReceiver> {
  private final Provider<IRecordingServiceRunner> recordingServiceRunnerProvider;

  private final Provider<IPreferences> spProvider;

  private final Provider<ILocalNotificationManager> notificationManagerProvider;

  public DeviceRebootReceiver_MembersInjector(
      Provider<IRecordingServiceRunner> recordingServiceRunnerProvider,
      Provider<IPreferences> spProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider) {
    this.recordingServiceRunnerProvider = recordingServiceRunnerProvider;
    this.spProvider = spProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<DeviceRebootReceiver> create(
      Provider<IRecordingServiceRunner> recordingServiceRunnerProvider,
      Provider<IPreferences> spProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider) {
    return new DeviceRebootReceiver_MembersInjector(recordingServiceRunnerProvider, spProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(DeviceRebootReceiver instance) {
    // Fields are set in a fixed order: recording service runner, preferences, then notification
    // manager. If a later provider throws, the earlier fields are already set.
    injectRecordingServiceRunner(instance, recordingServiceRunnerProvider.get());
    injectSp(instance, spProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * The static setters let a single field be assigned without touching the other providers.
   */
  public static void injectRecordingServiceRunner(DeviceRebootReceiver instance,
      IRecordingServiceRunner recordingServiceRunner) {
    instance.recordingServiceRunner = recordingServiceRunner;
  }

  public static void injectSp(DeviceRebootReceiver instance, IPreferences sp) {
    instance.sp = sp;
  }

  public static void injectNotificationManager(DeviceRebootReceiver instance,
      ILocalNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
