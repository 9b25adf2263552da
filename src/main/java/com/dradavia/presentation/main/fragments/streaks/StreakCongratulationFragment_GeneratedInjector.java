/*
 * Declares the method through which Dagger injects dependencies into a
 * StreakCongratulationFragment instance.
 */
package com.dradavia.presentation.main.fragments.streaks;

public interface StreakCongratulationFragment_GeneratedInjector {
  void injectStreakCongratulationFragment(
      StreakCongratulationFragment streakCongratulationFragment);
}
