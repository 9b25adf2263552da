package com.dradavia.presentation.main.fragments.achievements;

/**
 * The generated Hilt base interface for {@link com.dradavia.presentation.main.fragments.achievements.AchievementsFragment}. This is the interface
 * implemented by the generated component.
 */
public interface AchievementsFragment_GeneratedInjector {
  /**
   * Injects the injections into the fragment.
   */
  void injectAchievementsFragment(AchievementsFragment achievementsFragment);
}
