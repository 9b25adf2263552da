/*
 * Declares the one method an injecting component implements to fill the injected members of a
 * NewUserTrialDescriptionFragment.
 */
package com.dradavia.presentation.main.fragments.onboarding.trial;

public interface NewUserTrialDescriptionFragment_GeneratedInjector {
  void injectNewUserTrialDescriptionFragment(
      NewUserTrialDescriptionFragment newUserTrialDescriptionFragment);
}
