/*
 * Declares the one method an injecting component implements to fill a PaywallFragment's injected
 * members.
 */
package com.dradavia.presentation.main.fragments.paywall;

public interface PaywallFragment_GeneratedInjector {
  void injectPaywallFragment(PaywallFragment paywallFragment);
}
