/*
 * Declares one method that injects dependencies into an AgreementFragment instance.
 */
package com.dradavia.presentation.main.fragments.onboarding.agreement;

public interface AgreementFragment_GeneratedInjector {
  void injectAgreementFragment(AgreementFragment agreementFragment);
}
