/*
 * Runs a voucher redeem screen: it stores the typed code with a validity flag, submits the code,
 * and passes progress, errors, close and support-email events to the UI through flows. redeemCode
 * reads the code last stored by redeemCodeChanged, so input must go through that method first. A
 * redeem attempt checks connectivity, emits Loading, runs the use case and emits its result; a
 * failed result also opens the error dialog, which onDismissedClicked hides. One-off events use
 * shared flows with no replay, so a value reaches only collectors active when it is emitted.
 */
package com.dradavia.presentation.main.fragments.redeem.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase
import com.dradavia.domain.usecase.subscription.RedeemVoucherUseCase
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.main.fragments.redeem.model.FailedRedeemDialogUIModel
import com.dradavia.presentation.mapper.toRedeemExceptionType
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.extension.toResource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RedeemCodeViewModel @Inject constructor(
    private val connectivityManager: IConnectivityManager,
    private val redeemVoucherUseCase: RedeemVoucherUseCase,
    private val createFeedbackInfoUseCase: CreateFeedbackInfoUseCase,
    private val analyticsHelper: IAnalyticsHelper,
) : ViewModel() {

    // Eight characters, without 0, 1, I, L and O in either case.
    private val voucherRegex: Regex by lazy { Regex("^[2-9A-HJ-KM-NP-Za-km-np-z]{8}\$") }

    private val _redeemCodeValueState = MutableStateFlow("")
    val redeemCodeValueState = _redeemCodeValueState.asStateFlow()

    /**
     * Starts true even though the empty initial code does not match, so untouched input is not
     * shown as invalid.
     */
    private val _redeemCodeIsValidState = MutableStateFlow(true)
    val redeemCodeIsValidState = _redeemCodeIsValidState.asStateFlow()

    /**
     * Carries one redeem attempt: Loading then the result, or a single NoConnection error when
     * offline.
     */
    private val _redeemVoucherResult = MutableSharedFlow<Resource<SubscriptionStatus>>()
    val redeemVoucherResult: SharedFlow<Resource<SubscriptionStatus>>
        get() = _redeemVoucherResult.asSharedFlow()

    /**
     * Stays across attempts; only the visibility and the error type change.
     */
    private val _redeemVoucherErrorDialogState = MutableStateFlow(
        DialogState()
    )

    val redeemVoucherErrorDialogState: StateFlow<DialogState> =
        _redeemVoucherErrorDialogState.asStateFlow()

    private val _closeRedeemFragmentClick = MutableSharedFlow<Unit>()
    val closeRedeemFragmentClick: SharedFlow<Unit>
        get() = _closeRedeemFragmentClick.asSharedFlow()

    private val _feedbackInfoFlow = MutableSharedFlow<Resource<String>>()
    val feedbackInfoFlow: SharedFlow<Resource<String>>
        get() = _feedbackInfoFlow.asSharedFlow()

    fun redeemCodeChanged(
        code: String,
    ) {
        _redeemCodeValueState.value = code
        // Rechecked on each change: "abcd2345" is valid, "abcd1234" is not (it contains 1), and
        // nine characters fail the length rule.
        _redeemCodeIsValidState.value = voucherRegex.matches(code)
    }

    fun redeemCode() {
        viewModelScope.launch {
            analyticsHelper.logEvent(AnalyticEvent.Voucher.SubscriptionRedeemVoucherClicked)
            val networkState = connectivityManager.getConnectionStatusAsync()
            // When offline, this returns before Loading is emitted and before the use case runs,
            // and the error dialog stays hidden.
            if (networkState.isDisconnected()) {
                analyticsHelper.logEvent(AnalyticEvent.Voucher.SubscriptionRedeemVoucherErrorView(AnalyticEvent.Voucher.SubscriptionRedeemVoucherErrorType.NoInternet))
                _redeemVoucherResult.emit(Resource.Error(Exceptions.NoConnectionException()))
                return@launch
            }
            _redeemVoucherResult.emit(Resource.Loading)
            // Uses the stored code as it stands; validity is not rechecked here.
            val useCaseParams = RedeemVoucherUseCase.VoucherParams(redeemCodeValueState.value)
            val result = redeemVoucherUseCase.execute(useCaseParams)
            // The dialog state is updated before the error resource is emitted, so collectors of
            // both see the dialog first.
            if (result is Result.Error) {
                val type = result.exception.toRedeemExceptionType()
                analyticsHelper.logEvent(AnalyticEvent.Voucher.SubscriptionRedeemVoucherErrorView(type.failedRedeemEventType))
                _redeemVoucherErrorDialogState.update {
                    return@update it.copy(isVisible = true, failedRedeemDialogUIModel = type)
                }
            }
            // Success and error both reach redeemVoucherResult, so its collectors must handle the
            // error case alongside the dialog.
            val resource = result.toResource()
            _redeemVoucherResult.emit(resource)

        }
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            _closeRedeemFragmentClick.emit(Unit)
        }
    }

    fun onDismissedClicked() {
        viewModelScope.launch {
            // Only visibility is reset; the last error type is kept until the next failure
            // replaces it.
            _redeemVoucherErrorDialogState.update { it.copy(isVisible = false) }
        }
    }

    fun onSupportEmailClicked() {
        viewModelScope.launch {
            // Loading goes first so the UI can show progress while the feedback info is being
            // built.
            _feedbackInfoFlow.emit(Resource.Loading)
            _feedbackInfoFlow.emit(createFeedbackInfoUseCase.execute(UseCase.EmptyParams))
        }
    }

    /**
     * Defaults to a hidden dialog with the unknown-error model, used until the first failed
     * redeem.
     */
    data class DialogState(
        val isVisible: Boolean = false, val failedRedeemDialogUIModel: FailedRedeemDialogUIModel = FailedRedeemDialogUIModel.UnknownExceptionModel
    )

}
