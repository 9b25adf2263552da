/*
 * Maps each domain onboarding page type to the fragment's page type. Every case except
 * MicPermission passes isPrePremiumUser through, and the when has no else, so a new page type
 * fails to compile until it is handled here.
 */
package com.dradavia.presentation.mapper

import com.dradavia.domain.model.onboarding.OnboardingPageType
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment

fun OnboardingPageType.toUIModel(): OnBoardingFragment.PageType {
    return when (this) {
        is OnboardingPageType.TermsOfUse -> OnBoardingFragment.PageType.TermsOfUse(isPrePremiumUser)
        is OnboardingPageType.MicPermission -> OnBoardingFragment.PageType.MicPermission
        is OnboardingPageType.PaymentNotificationReminder -> OnBoardingFragment.PageType.PaymentNotificationPermision(isPrePremiumUser)
        is OnboardingPageType.TrialDescription -> OnBoardingFragment.PageType.TrialDescription(isPrePremiumUser)
    }
}
