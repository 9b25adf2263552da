/*
 * Supplies the trial screen's state. Each connectivity change refetches the user's subscription
 * status, and only successful results for a user in a started trial reach the UI as a
 * TrialExpirationUIModel. The dependencies also go to BaseSubscriptionViewModel, which receives a
 * fixed offering from getOffering.
 */
package com.dradavia.presentation.main.fragments.subscription

import androidx.lifecycle.viewModelScope
import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.SubscriptionOffering
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.domain.runners.ISubscriptionPurchaseManager
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase.UserState.TrialStarted
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase
import com.dradavia.presentation.core.viewmodel.BaseSubscriptionViewModel
import com.dradavia.presentation.main.model.TrialExpirationUIModel
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.connectivity.IConnectivityManager
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class TrialViewModel @Inject constructor(
    getUserSubscriptionStatusUseCase: GetUserSubscriptionStatusUseCase,
    subscriptionManager: ISubscriptionPurchaseManager,
    subscriptionRepository: ISubscriptionRepository,
    connectivityManager: IConnectivityManager,
    analyticsHelper: IAnalyticsHelper,
    trialReminderSchedulerUseCase: TrialReminderSchedulerUseCase,
) : BaseSubscriptionViewModel(subscriptionManager, subscriptionRepository, analyticsHelper, trialReminderSchedulerUseCase, connectivityManager) {

    /**
     * Failed results and non-trial states are dropped rather than emitted, so such users keep the
     * initial Loading value. WhileSubscribed(0, 0) stops the upstream as soon as the last
     * subscriber leaves and resets the value to Loading at once.
     */
    val trialExpirationFlow: StateFlow<Resource<TrialExpirationUIModel>> =
        connectivityManager.connectionStateFlow
            .mapLatest {
                // mapLatest cancels an in-flight status request when a newer connection state
                // arrives, so only the result for the latest state is emitted.
                getUserSubscriptionStatusUseCase.execute(GetUserSubscriptionStatusUseCase.Params())
            }
            .filterIsInstance<Result.Success<GetUserSubscriptionStatusUseCase.UserState>>()
            .asSuccessDataFlow()
            .filterIsInstance<TrialStarted>()
            .asTrialExpirationDomainModel()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(0L, 0L),
                initialValue = Resource.Loading
            )

    /**
     * Always reports the NEW_USERS offering without any lookup.
     */
    override suspend fun getOffering(): Result<SubscriptionOffering> {
        return Result.Success(SubscriptionOffering.NEW_USERS)
    }

}
