/*
 * Declares the one method an injecting component implements to fill the injected members of a
 * NeedMoreTimeTrialDescriptionFragment.
 */
package com.dradavia.presentation.main.fragments.paywall;

public interface NeedMoreTimeTrialDescriptionFragment_GeneratedInjector {
  void injectNeedMoreTimeTrialDescriptionFragment(
      NeedMoreTimeTrialDescriptionFragment needMoreTimeTrialDescriptionFragment);
}
