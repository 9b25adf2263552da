/*
 * Builds UpdateAchievementsVisibilityPreference for Dagger from a user repository and achievements
 * preferences. create only stores the two providers, so nothing is resolved until get runs, which
 * then resolves both and passes them to newInstance.
 */
package com.dradavia.domain.usecase.achievements;

import com.dradavia.domain.preferences.IAchievementsPreferences;
import com.dradavia.domain.repository.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAchievementsVisibilityPreference_Factory implements Factory<UpdateAchievementsVisibilityPreference> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IAchievementsPreferences> achievementsPreferencesProvider;

  public UpdateAchievementsVisibilityPreference_Factory(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IAchievementsPreferences> achievementsPreferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.achievementsPreferencesProvider = achievementsPreferencesProvider;
  }

  @Override
  public UpdateAchievementsVisibilityPreference get() {
    // Providers are queried left to right, user repository first; each get builds a new use case
    // from whatever the providers return at that moment.
    return newInstance(userRepositoryProvider.get(), achievementsPreferencesProvider.get());
  }

  public static UpdateAchievementsVisibilityPreference_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IAchievementsPreferences> achievementsPreferencesProvider) {
    return new UpdateAchievementsVisibilityPreference_Factory(userRepositoryProvider, achievementsPreferencesProvider);
  }

  /**
   * Construction path that takes dependencies already in hand and bypasses the providers.
   */
  public static UpdateAchievementsVisibilityPreference newInstance(
      IUserRepository userRepository, IAchievementsPreferences achievementsPreferences) {
    return new UpdateAchievementsVisibilityPreference(userRepository, achievementsPreferences);
  }
}
