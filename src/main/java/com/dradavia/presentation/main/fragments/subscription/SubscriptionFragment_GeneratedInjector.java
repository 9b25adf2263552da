/*
 * Declares the method through which Dagger injects dependencies into a SubscriptionFragment.
 */
package com.dradavia.presentation.main.fragments.subscription;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
