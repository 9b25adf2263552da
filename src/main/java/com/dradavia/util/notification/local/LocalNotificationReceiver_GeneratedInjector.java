/*
 * Declares a single method that takes a LocalNotificationReceiver for injection.
 */
package com.dradavia.util.notification.local;

public interface LocalNotificationReceiver_GeneratedInjector {
  void injectLocalNotificationReceiver(LocalNotificationReceiver localNotificationReceiver);
}
