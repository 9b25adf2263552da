/*
 * Builds the ordered list of onboarding pages this user still has to go through. It reads the user
 * record first, then checks the current terms version from config, the record-audio permission and
 * the subscription status. If loading the user fails, that error is returned unchanged and nothing
 * else is queried. Pages are added in a fixed order: terms, mic, payment reminder, trial. An empty
 * success list means no onboarding is needed.
 */
package com.dradavia.domain.usecase.onboarding

import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import com.dradavia.domain.Result
import com.dradavia.domain.model.onboarding.OnboardingPageType
import com.dradavia.domain.model.subscriptions.PaymentReminderState
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.repository.IConfigsRepository
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.extension.isPermissionGranted
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetOnboardingStepsUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val subscriptionRepository: ISubscriptionRepository,
    private val configsRepository: IConfigsRepository,
    @ApplicationContext private val context: Context,
) : UseCase<UseCase.EmptyParams, Result<List<OnboardingPageType>>> {
    override suspend fun execute(params: UseCase.EmptyParams): Result<List<OnboardingPageType>> {
        return when (val response = userRepository.getUser()) {
            is Result.Success -> {
                val lastTermsAcceptedVersion = response.data.acceptedToSVersion
                val isPrePremiumUser = response.data.isPrePremiumSignUp == true

                val steps = mutableListOf<OnboardingPageType>()
                // Terms are shown if the user never accepted any version (null) or accepted an
                // older one. For example, accepted 2 with current 3 adds the page, while accepted
                // 3 with current 3 skips it.
                if (lastTermsAcceptedVersion == null ||
                    lastTermsAcceptedVersion < configsRepository.getCurrentTermsOfUseVersion()
                ) {
                    steps.add(OnboardingPageType.TermsOfUse(isPrePremiumUser))
                }
                if (!context.isPermissionGranted(
                        permission = RECORD_AUDIO
                    )
                ) {
                    steps.add(OnboardingPageType.MicPermission)
                }

                // Only the UNDEFINED state asks again; any reminder choice already made skips this
                // page.
                if (response.data.paymentNotificationPermissionState == PaymentReminderState.UNDEFINED) {
                    steps.add(OnboardingPageType.PaymentNotificationReminder(isPrePremiumUser))
                }

                val shouldShowTrialDialog =
                    subscriptionRepository.getSubscriptionStatus() is SubscriptionStatus.NotSubscribed.NeverBeen
                // The trial page is offered only to users who have never subscribed. Pre-premium
                // users get it even if they already started a trial, while others get it only if
                // they have not.
                if (shouldShowTrialDialog) {
                    if (isPrePremiumUser) {
                        steps.add(OnboardingPageType.TrialDescription(true))
                    } else if (!response.data.isUserStartedTrial()) {
                        steps.add(OnboardingPageType.TrialDescription(isPrePremiumUser = false))
                    }
                }
                Result.Success(steps)
            }

            is Result.Error -> response
        }
    }
}
