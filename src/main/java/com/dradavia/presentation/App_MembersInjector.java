/*
 * Fills the dependency fields of an App object for Dagger. The constructor or create() stores five
 * providers, and injectMembers() asks each provider for a value and writes it straight into the
 * matching App field. Because these are plain field assignments, those App fields must be
 * non-private and reachable from this package. Each static inject method sets one field and can be
 * called on its own, without any provider. No value is checked, so a provider that returns null
 * leaves that field null.
 */
package com.dradavia.presentation;

import androidx.hilt.work.HiltWorkerFactory;

import com.dradavia.domain.repository.IUserRepository;
import com.dradavia.util.disenrollment.UserDisabledHandler;
import com.dradavia.util.disenrollment.UserDisenrollmentHandler;
import com.dradavia.util.subscriptions.PurchaseConfigurator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<UserDisenrollmentHandler> disenrollmentUserHandlerProvider;

  private final Provider<UserDisabledHandler> disableUserHandlerProvider;

  private final Provider<PurchaseConfigurator> purchaseConfiguratorProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public App_MembersInjector(Provider<IUserRepository> userRepositoryProvider,
      Provider<UserDisenrollmentHandler> disenrollmentUserHandlerProvider,
      Provider<UserDisabledHandler> disableUserHandlerProvider,
      Provider<PurchaseConfigurator> purchaseConfiguratorProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.disenrollmentUserHandlerProvider = disenrollmentUserHandlerProvider;
    this.disableUserHandlerProvider = disableUserHandlerProvider;
    this.purchaseConfiguratorProvider = purchaseConfiguratorProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Only wraps the five providers in a new injector; no provider is queried until injectMembers()
   * runs.
   */
  public static MembersInjector<App> create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<UserDisenrollmentHandler> disenrollmentUserHandlerProvider,
      Provider<UserDisabledHandler> disableUserHandlerProvider,
      Provider<PurchaseConfigurator> purchaseConfiguratorProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new App_MembersInjector(userRepositoryProvider, disenrollmentUserHandlerProvider, disableUserHandlerProvider, purchaseConfiguratorProvider, workerFactoryProvider);
  }

  /**
   * Calls get() on every provider each time it runs, in a fixed order: repository, disenrollment
   * handler, disable handler, purchase configurator, then worker factory. Calling it twice on one
   * App overwrites all five fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(App instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDisenrollmentUserHandler(instance, disenrollmentUserHandlerProvider.get());
    injectDisableUserHandler(instance, disableUserHandlerProvider.get());
    injectPurchaseConfigurator(instance, purchaseConfiguratorProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectUserRepository(App instance, IUserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectDisenrollmentUserHandler(App instance,
      UserDisenrollmentHandler disenrollmentUserHandler) {
    instance.disenrollmentUserHandler = disenrollmentUserHandler;
  }

  public static void injectDisableUserHandler(App instance,
      UserDisabledHandler disableUserHandler) {
    instance.disableUserHandler = disableUserHandler;
  }

  public static void injectPurchaseConfigurator(App instance,
      PurchaseConfigurator purchaseConfigurator) {
    instance.purchaseConfigurator = purchaseConfigurator;
  }

  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
