/*
 * Declares the method through which Dagger injects dependencies into a TrialFragment.
 */
package com.dradavia.presentation.main.fragments.subscription;

public interface TrialFragment_GeneratedInjector {
  void injectTrialFragment(TrialFragment trialFragment);
}
