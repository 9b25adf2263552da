package com.dradavia.presentation.main.fragments.achievements;

/**
 * The generated Hilt base interface for {@link com.dradavia.presentation.main.fragments.achievements.AchievementCongratulationFragment}. This is the interface
 * implemented by the generated component.
 */
public interface AchievementCongratulationFragment_GeneratedInjector {
  /**
   * Injects the injections into the fragment.
   */
  void injectAchievementCongratulationFragment(
      AchievementCongratulationFragment achievementsCongratulationFragment);
}
