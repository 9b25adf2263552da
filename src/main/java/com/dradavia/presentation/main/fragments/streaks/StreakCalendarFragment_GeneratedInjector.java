/*
 * Declares the method through which Dagger injects dependencies into a StreakCalendarFragment.
 */
package com.dradavia.presentation.main.fragments.streaks;

public interface StreakCalendarFragment_GeneratedInjector {
  void injectStreakCalendarFragment(StreakCalendarFragment streakCalendarFragment);
}
