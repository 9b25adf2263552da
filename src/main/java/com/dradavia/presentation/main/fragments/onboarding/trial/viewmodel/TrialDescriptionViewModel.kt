/*
 * Decides which subscription offering the trial description screen shows, and starts the user's
 * trial when asked. The purchase, connectivity, analytics and reminder dependencies go straight to
 * BaseSubscriptionViewModel; this class keeps only the user repository and the start-trial use
 * case. getOffering chooses the offering from the loaded user. updateUserTrialStartDate reports
 * its progress through _subscriptionResult, a flow inherited from the base class.
 */
package com.dradavia.presentation.main.fragments.onboarding.trial.viewmodel

import androidx.lifecycle.viewModelScope
import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.SubscriptionOffering
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.runners.ISubscriptionPurchaseManager
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.subscription.trial.StartTrialUseCase
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase
import com.dradavia.presentation.core.viewmodel.BaseSubscriptionViewModel
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.extension.toResource
import javax.inject.Inject
import kotlinx.coroutines.launch

class TrialDescriptionViewModel @Inject constructor(
    private val userRepository: IUserRepository,
    private val startTrialUseCase: StartTrialUseCase,
    trialReminderSchedulerUseCase: TrialReminderSchedulerUseCase,
    subscriptionRepository: ISubscriptionRepository,
    subscriptionManager: ISubscriptionPurchaseManager,
    analyticsHelper: IAnalyticsHelper,
    connectivityManager: IConnectivityManager
) : BaseSubscriptionViewModel(
    subscriptionManager,
    subscriptionRepository,
    analyticsHelper,
    trialReminderSchedulerUseCase,
    connectivityManager
) {

    /**
     * A failure to load the user is returned unchanged. On success, the offering depends only on
     * the user's count-me-in premium transition flag: the special offer when it is set, the
     * standard pre-premium offering otherwise.
     */
    override suspend fun getOffering(): Result<SubscriptionOffering> {

        return when (val result = userRepository.getUser()) {
            is Result.Error -> result
            is Result.Success -> {
                val offering =
                    if (result.data.userPremiumTransition.isCountMeInPremiumTransition) {
                        SubscriptionOffering.PRE_PREMIUM_USER_SPECIAL_OFFER
                    } else {
                        SubscriptionOffering.PRE_PREMIUM_USERS
                    }

                Result.Success(offering)
            }
        }

    }

    /**
     * The coroutine runs in viewModelScope, so it is cancelled if the view model is cleared before
     * the use case returns.
     */
    fun updateUserTrialStartDate() {
        viewModelScope.launch {
            // Loading is emitted before the use case runs so that observers can show progress. The
            // use case's outcome, converted by toResource, then replaces it as the second
            // emission.
            _subscriptionResult.emit(Resource.Loading)

            _subscriptionResult.emit(
                startTrialUseCase.execute(UseCase.EmptyParams).toResource()
            )
        }
    }

}
