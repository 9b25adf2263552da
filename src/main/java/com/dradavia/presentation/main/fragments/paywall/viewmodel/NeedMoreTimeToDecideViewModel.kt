/*
 * Supplies a paywall view model whose only behavior of its own is the offering it reports. Every
 * getOffering call succeeds with the default offering that has a one-month trial. All other work
 * comes from BaseSubscriptionViewModel, which receives the five injected dependencies unchanged.
 */
package com.dradavia.presentation.main.fragments.paywall.viewmodel

import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.SubscriptionOffering
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.domain.runners.ISubscriptionPurchaseManager
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase
import com.dradavia.presentation.core.viewmodel.BaseSubscriptionViewModel
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.connectivity.IConnectivityManager
import javax.inject.Inject

class NeedMoreTimeToDecideViewModel @Inject constructor(
    subscriptionRepository: ISubscriptionRepository,
    subscriptionManager: ISubscriptionPurchaseManager,
    analyticsHelper: IAnalyticsHelper,
    trialReminderSchedulerUseCase: TrialReminderSchedulerUseCase,
    connectivityManager: IConnectivityManager
) : BaseSubscriptionViewModel(
    subscriptionManager,
    subscriptionRepository,
    analyticsHelper,
    trialReminderSchedulerUseCase,
    connectivityManager
) {

    /**
     * Returns a fixed offering without consulting the repository, so this call never yields an
     * error result.
     */
    override suspend fun getOffering(): Result.Success<SubscriptionOffering> {
        return Result.Success(SubscriptionOffering.DEFAULT_WITH_A_MONTH_TRIAL)
    }

}
