/*
 * Declares the one method through which the dependency graph injects a RedeemCodeFragment's
 * fields.
 */
package com.dradavia.presentation.main.fragments.redeem;

public interface RedeemCodeFragment_GeneratedInjector {
  void injectRedeemCodeFragment(RedeemCodeFragment redeemCodeFragment);
}
