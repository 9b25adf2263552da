/*
 * Builds ChangeFacebookViewModel objects for Dagger. It holds one IUserRepository provider and
 * reads it each time get is called, then passes the result to the view model's constructor through
 * newInstance.
 */
package com.dradavia.presentation.main.fragments.facebook;

import com.dradavia.domain.repository.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeFacebookViewModel_Factory implements Factory<ChangeFacebookViewModel> {
  private final Provider<IUserRepository> userRepositoryProvider;

  public ChangeFacebookViewModel_Factory(Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeFacebookViewModel get() {
    // The provider is asked again on every call rather than cached, so each view model gets
    // whatever instance the provider yields at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static ChangeFacebookViewModel_Factory create(
      Provider<IUserRepository> userRepositoryProvider) {
    return new ChangeFacebookViewModel_Factory(userRepositoryProvider);
  }

  // This is the constructor path get uses, and it can also be called directly when a repository is
  // already in hand.
  public static ChangeFacebookViewModel newInstance(IUserRepository userRepository) {
    return new ChangeFacebookViewModel(userRepository);
  }
}
