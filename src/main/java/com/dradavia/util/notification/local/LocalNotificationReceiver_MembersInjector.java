/*
 * Fills the factory field of an existing LocalNotificationReceiver instead of constructing one.
 * injectMembers resolves an INotificationResolverFactory from the held provider and passes it to
 * the static injectFactory.
 */
package com.dradavia.util.notification.local;

import com.dradavia.util.notification.local.resolver.factory.INotificationResolverFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalNotificationReceiver_MembersInjector implements MembersInjector<LocalNotificationReceiver> {
  private final Provider<INotificationResolverFactory> factoryProvider;

  public LocalNotificationReceiver_MembersInjector(
      Provider<INotificationResolverFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LocalNotificationReceiver> create(
      Provider<INotificationResolverFactory> factoryProvider) {
    return new LocalNotificationReceiver_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LocalNotificationReceiver instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LocalNotificationReceiver instance,
      INotificationResolverFactory factory) {
    // The field is assigned directly, so it stays unset on a receiver until injectMembers or this
    // method has run.
    instance.factory = factory;
  }
}
