/*
 * Declares one method that injects dependencies into a PaymentReminderPermissionFragment instance.
 */
package com.dradavia.presentation.main.fragments.onboarding.paymentreminder;

public interface PaymentReminderPermissionFragment_GeneratedInjector {
  void injectPaymentReminderPermissionFragment(
      PaymentReminderPermissionFragment paymentReminderPermissionFragment);
}
