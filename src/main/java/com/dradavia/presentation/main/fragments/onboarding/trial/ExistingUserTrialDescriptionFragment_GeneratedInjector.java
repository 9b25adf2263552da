/*
 * Declares the one method an injecting component implements to fill the injected members of an
 * ExistingUserTrialDescriptionFragment.
 */
package com.dradavia.presentation.main.fragments.onboarding.trial;

public interface ExistingUserTrialDescriptionFragment_GeneratedInjector {
  void injectExistingUserTrialDescriptionFragment(
      ExistingUserTrialDescriptionFragment existingUserTrialDescriptionFragment);
}
