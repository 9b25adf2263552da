/*
 * Creates DashboardViewModel objects from three providers. get resolves the general preferences,
 * the achievement preferences and the achievement-visibility use case, then hands them to
 * newInstance, which calls the constructor. create is a static shortcut for the constructor and
 * stores the providers without resolving them.
 */
package com.dradavia.presentation.main.fragments.dashboard.viewmodel;

import com.dradavia.domain.preferences.IAchievementsPreferences;
import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.usecase.achievements.UpdateAchievementsVisibilityPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<IPreferences> spProvider;

  private final Provider<IAchievementsPreferences> achievementsPreferencesProvider;

  private final Provider<UpdateAchievementsVisibilityPreference> updateAchievementsUseCaseProvider;

  public DashboardViewModel_Factory(Provider<IPreferences> spProvider,
      Provider<IAchievementsPreferences> achievementsPreferencesProvider,
      Provider<UpdateAchievementsVisibilityPreference> updateAchievementsUseCaseProvider) {
    this.spProvider = spProvider;
    this.achievementsPreferencesProvider = achievementsPreferencesProvider;
    this.updateAchievementsUseCaseProvider = updateAchievementsUseCaseProvider;
  }

  /**
   * Resolves all three providers again on each call and builds a new view model from them. Two
   * calls therefore return two separate DashboardViewModel objects. If a provider throws, no view
   * model is returned.
   */
  @Override
  public DashboardViewModel get() {
    return newInstance(spProvider.get(), achievementsPreferencesProvider.get(), updateAchievementsUseCaseProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<IPreferences> spProvider,
      Provider<IAchievementsPreferences> achievementsPreferencesProvider,
      Provider<UpdateAchievementsVisibilityPreference> updateAchievementsUseCaseProvider) {
    return new DashboardViewModel_Factory(spProvider, achievementsPreferencesProvider, updateAchievementsUseCaseProvider);
  }

  /**
   * Takes resolved dependencies directly, so a caller can build the view model without providers.
   * The arguments are forwarded unchecked and in the same order.
   */
  public static DashboardViewModel newInstance(IPreferences sp,
      IAchievementsPreferences achievementsPreferences,
      UpdateAchievementsVisibilityPreference updateAchievementsUseCase) {
    return new DashboardViewModel(sp, achievementsPreferences, updateAchievementsUseCase);
  }
}
