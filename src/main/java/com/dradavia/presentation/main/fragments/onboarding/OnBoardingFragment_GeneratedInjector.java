/*
 * Declares one method that injects dependencies into an OnBoardingFragment instance.
 */
package com.dradavia.presentation.main.fragments.onboarding;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
