/*
 * Saves the user's payment reminder choice through a use case, and schedules trial reminders when
 * that save succeeds. The result of the save is turned into a Resource and posted to an event
 * LiveData that the view observes. Each call to updatePaymentReminder runs in its own coroutine in
 * viewModelScope, so the work stops when the ViewModel is cleared.
 */
package com.dradavia.presentation.main.fragments.onboarding.paymentreminder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.PaymentReminderState
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.onboarding.UpdatePaymentReminderUseCase
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase
import com.dradavia.util.extension.toResource
import com.dradavia.util.livedata.EventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentReminderViewModel @Inject constructor(
    private val updatePaymentReminderUseCase: UpdatePaymentReminderUseCase,
    private val trialReminderSchedulerUseCase: TrialReminderSchedulerUseCase
) : ViewModel() {

    /**
     * Only this class posts to this holder. The view reads it through the read-only LiveData
     * below.
     */
    private val _paymentReminderResult = EventLiveData<Resource<Unit>>()
    val paymentReminderResult: LiveData<Resource<Unit>>
        get() = _paymentReminderResult

    fun updatePaymentReminder(paymentNotificationPermissionState: PaymentReminderState) {
        viewModelScope.launch {
            // The also block returns the update's own Result, so that is the only value converted
            // and posted. The scheduler's outcome never changes what the view receives.
            updatePaymentReminderUseCase.execute(paymentNotificationPermissionState).also {
                // Trial reminders are only scheduled once the user has accepted payment reminders
                if (it is Result.Success) {
                    // For any state other than ACCEPTED, a successful save posts its result
                    // without scheduling anything.
                    if (paymentNotificationPermissionState == PaymentReminderState.ACCEPTED)
                        trialReminderSchedulerUseCase.execute(UseCase.EmptyParams)
                }
            }.toResource()
                .also(_paymentReminderResult::postValue)
        }
    }
}
