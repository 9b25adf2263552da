/*
 * Closed set of onboarding page kinds. Three carry an isPrePremiumUser flag, and MicPermission is
 * one shared instance.
 */
package com.dradavia.domain.model.onboarding

sealed class OnboardingPageType {
    class PaymentNotificationReminder(val isPrePremiumUser: Boolean) : OnboardingPageType()
    class TrialDescription(val isPrePremiumUser: Boolean) : OnboardingPageType()
    class TermsOfUse(val isPrePremiumUser: Boolean) : OnboardingPageType()
    object MicPermission : OnboardingPageType()
}
