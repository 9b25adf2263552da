/*
 * Backs the main paywall screen. It reports the plain default offering to
 * BaseSubscriptionViewModel, lets the screen stop the recording service, and publishes feedback
 * info through an event LiveData. loadDebugInfo launches in viewModelScope and posts Loading
 * before the use case's result, so each call produces two emissions. stopCoughTracking and
 * loadDebugInfo share no state and may be called in any order.
 */
package com.dradavia.presentation.main.fragments.paywall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.SubscriptionOffering
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.domain.runners.IRecordingServiceRunner
import com.dradavia.domain.runners.ISubscriptionPurchaseManager
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase
import com.dradavia.presentation.core.viewmodel.BaseSubscriptionViewModel
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.livedata.EventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaywallViewModel @Inject constructor(
    private val recordingServiceRunner: IRecordingServiceRunner,
    private val createFeedbackInfoUseCase: CreateFeedbackInfoUseCase,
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
     * Reports the default offering with no trial, always as success.
     */
    override suspend fun getOffering(): Result.Success<SubscriptionOffering> {
        return Result.Success(SubscriptionOffering.DEFAULT)
    }

    /**
     * Only delegates to the runner; no state in this view model changes.
     */
    fun stopCoughTracking() {
        recordingServiceRunner.stopRecordingService()
    }

    /**
     * Mutable backing stream; only the read-only view below is exposed, so only this class posts
     * values.
     */
    private val _feedbackInfoLiveData = EventLiveData<Resource<String>>()
    val feedbackInfoLiveData: LiveData<Resource<String>> get() = _feedbackInfoLiveData

    fun loadDebugInfo() {
        viewModelScope.launch {
            // Loading goes out first so the screen can show progress while execute suspends; the
            // use case's Resource is then posted as is, whether it succeeded or failed.
            _feedbackInfoLiveData.postValue(Resource.Loading)
            _feedbackInfoLiveData.postValue(createFeedbackInfoUseCase.execute(UseCase.EmptyParams))
        }
    }
}
