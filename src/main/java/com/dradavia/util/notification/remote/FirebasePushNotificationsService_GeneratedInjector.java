/*
 * Declares one injection method taking a FirebasePushNotificationsService instance.
 */
package com.dradavia.util.notification.remote;

public interface FirebasePushNotificationsService_GeneratedInjector {
  void injectFirebasePushNotificationsService(
      FirebasePushNotificationsService firebasePushNotificationsService);
}
