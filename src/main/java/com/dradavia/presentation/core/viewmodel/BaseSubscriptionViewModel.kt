/*
 * Loads the subscription plans for an offering that each subclass picks through getOffering, and
 * runs the purchase of a chosen plan. The plan list and the monthly base price both restart
 * whenever connectivityManager reports a new network state, and they report NoConnectionException
 * while offline. A replayed retry trigger lets the UI reload the plan list after an error.
 * Purchase outcomes are logged to analytics and pushed through _subscriptionResult.
 * noGooglePlayUserErrorFlow watches both loading flows for a store-problem error.
 */
package com.dradavia.presentation.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.Subscription
import com.dradavia.domain.model.subscriptions.SubscriptionOffering
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.domain.runners.ISubscriptionPurchaseManager
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.main.fragments.premium.model.SubscriptionUIModel
import com.dradavia.presentation.mapper.toUIModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.connectivity.model.NetworkState
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.toResource
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.PurchasesTransactionException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * It's used to determine ViewModel that is operating any type of subscription for any type of offering
 */
abstract class BaseSubscriptionViewModel(
    private val subscriptionManager: ISubscriptionPurchaseManager,
    internal val subscriptionRepository: ISubscriptionRepository,
    private val analyticsHelper: IAnalyticsHelper,
    private val trialReminderSchedulerUseCase: TrialReminderSchedulerUseCase,
    connectivityManager: IConnectivityManager
) : ViewModel() {

    /**
     * Has no replay or buffer, so a result emitted while nothing collects subscriptionResult is
     * lost. While collectors exist, emit suspends until each has received the value.
     */
    protected val _subscriptionResult = MutableSharedFlow<Resource<SubscriptionStatus>>()

    /**
     * The flow emits a unit (basically trigger for a flow for UI to be able to get back from error states)
     * to reload the list of available subscription.
     */
    internal val availableSubscriptionsRetryTriggerFlow = MutableSharedFlow<Unit>(replay = 1).apply {
        // The Unit sits in the single replay slot, so every new collection of the trigger, for
        // example after reconnecting, starts a load at once without any call to
        // retryLoadSubscriptions.
        tryEmit(Unit) // we want to load the list of available subscriptions initially
    }

    /**
     * Data flow returns the subscription result taking into account the current network
     * and repeated loading actions
     */
    val subscriptionsFlow: StateFlow<Resource<List<SubscriptionUIModel>>> = connectivityManager.connectionStateFlow.flatMapLatest { state ->
        when (state) {
            is NetworkState.ConnectedState -> {
                // Each trigger value runs one full load. Because map handles values one at a time,
                // a retry sent during a load is only processed after that load finishes.
                availableSubscriptionsRetryTriggerFlow.map {
                    // The load takes two steps: first the offering chosen by the subclass, then
                    // the repository's map of all offerings. An error from either step is turned
                    // into a Resource error through toResource.
                    when (val offeringResult = getOffering()) {
                        is Result.Success -> {
                            val customOffering = offeringResult.data
                            when (val offeringsResult = subscriptionRepository.getAvailableSubscriptionOfferings()) {
                                is Result.Success -> {
                                    // If the map has no entry for the offering, or the entry is an
                                    // empty list, the result is an Error wrapping
                                    // NullPointerException rather than an empty Success.
                                    val subscriptions = offeringsResult.data[customOffering]
                                    if (!subscriptions.isNullOrEmpty()) {
                                        logd(
                                            "Available subscriptions = $subscriptions by offering type$customOffering",
                                            true
                                        )
                                        Resource.Success(subscriptions.toUIModel())
                                    } else {
                                        Resource.Error(NullPointerException())
                                    }
                                }
                                is Result.Error -> offeringsResult.toResource()
                            }
                        }
                        is Result.Error -> offeringResult.toResource()
                    }
                }
            }
            is NetworkState.NotConnectedState -> {
                // flatMapLatest cancels any load in progress when the network drops. The state
                // stays at Loading until subscribed, and with WhileSubscribed the upstream runs
                // only while the UI collects.
                flowOf(Resource.Error(Exceptions.NoConnectionException()))
            }
        }
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), Resource.Loading
    )

    /**
     * Monthly base plan price of the new users offering, taking into account the current network
     */
    val baseMonthPriceFlow: Flow<Resource<String>> = connectivityManager.connectionStateFlow.flatMapLatest { state ->
        when (state) {
            is NetworkState.ConnectedState -> {
                // A new flow is built for each connected state, so every reconnection emits
                // Loading first and then queries the repository again. This always reads the
                // NEW_USERS offering and ignores getOffering.
                flow<Resource<String>> {
                    emit(Resource.Loading)
                    when (val result = subscriptionRepository.getAvailableSubscriptionOfferings()) {
                        is Result.Success -> {
                            val subscriptions = result.data[SubscriptionOffering.NEW_USERS]
                            if (subscriptions.isNullOrEmpty()) {
                                emit(Resource.Error(NullPointerException()))
                            } else {
                                // Takes the first plan whose base plan bills monthly. If the
                                // offering has plans but none of them are monthly, the result is
                                // the NullPointerException error below.
                                val monthlySubscription = subscriptions.find { subscription ->
                                    subscription.basePlan.period is Subscription.BillingPeriod.Monthly
                                }
                                if (monthlySubscription != null) {
                                    val price = monthlySubscription.basePlan.priceFormatted
                                    logd("Month price = $price")
                                    emit(Resource.Success(price))
                                } else {
                                    emit(Resource.Error(NullPointerException()))
                                }
                            }
                        }
                        is Result.Error -> emit(result.toResource())
                    }
                }
            }
            is NetworkState.NotConnectedState -> {
                flowOf(Resource.Error(Exceptions.NoConnectionException()))
            }
        }
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), Resource.Loading
    )

    /**
     * Exposes the private flow read-only, so only this class and its subclasses can emit purchase
     * results.
     */
    val subscriptionResult: SharedFlow<Resource<SubscriptionStatus>>
        get() = _subscriptionResult.asSharedFlow()

    /**
     * Each read of this property builds a new combined flow and a new StateFlow in viewModelScope.
     * flatMapConcat splits each pair into its two resources, so an error from either source is
     * checked. Only PurchasesException errors pass, and the value is true when the code is
     * StoreProblemError. The value starts as false.
     */
    val noGooglePlayUserErrorFlow: Flow<Boolean>
        get() = combine(
            baseMonthPriceFlow,
            subscriptionsFlow
        ) { monthPrice, subscriptions ->
            monthPrice to subscriptions
        }.flatMapConcat { (monthPrice, subscriptions) ->
            flowOf(monthPrice, subscriptions)
        }.filterIsInstance<Resource.Error>()
            .map { resourceError ->
                resourceError.exception
            }.filterIsInstance<PurchasesException>()
            .map { purchasesException ->
                purchasesException.code == PurchasesErrorCode.StoreProblemError
            }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                false
            )

    /**
     * The steps run in a fixed order: log the click, run the purchase, log a failure or schedule
     * the trial reminder, then publish the result.
     */
    fun subscribeWithId(
        subscription: SubscriptionUIModel,
        isTrialUser: Boolean = false
    ) {
        // Runs in viewModelScope, so a purchase still in progress is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            analyticsHelper.logEvent(
                AnalyticEvent.Premium.SubscribeNowClicked(
                    userType = isTrialUser.getEventUserType(),
                    paymentType = subscription.getPaymentAnalyticType()
                )
            )
            val result = subscriptionManager.subscribeWithId(
                subscription.subscriptionId,
                triggerSuccessConfirmation = true,
                triggerError = true
            )
            if(result is Result.Error){
                // Logs a failure event only for errors; a success instead schedules the trial
                // reminder below.
                logFailedPaymentEvent(result.exception)
            }
            if(result is Result.Success){
                // The trial reminder is scheduled only after a successful purchase.
                trialReminderSchedulerUseCase.execute(UseCase.EmptyParams)
            }
            val resource = result.toResource()
            logd("Subscription result  = $resource", true)
            // Suspends until current collectors take the value; see _subscriptionResult for what
            // happens with none.
            _subscriptionResult.emit(resource)
        }
    }

    private fun logFailedPaymentEvent(exception: Throwable){
        // The reason is UserCanceled only for a PurchasesTransactionException whose userCancelled
        // is true. Any other exception, including other PurchasesException types, is reported as
        // Other.
        val reason = (exception as? PurchasesTransactionException)?.let {
            if(it.userCancelled) {
                AnalyticEvent.Premium.PaymentFailedReason.UserCanceled
            } else AnalyticEvent.Premium.PaymentFailedReason.Other
        } ?: AnalyticEvent.Premium.PaymentFailedReason.Other
        analyticsHelper.logEvent(AnalyticEvent.Premium.PaymentResult.PaymentFailedView(
            failedReason = reason
        ))
    }

    /**
     * Gets the current offering
     */
    abstract suspend fun getOffering(): Result<SubscriptionOffering>

    /**
     * Pushes a new trigger value, which reloads the plans only while the device is connected and
     * subscriptionsFlow is being collected.
     */
    fun retryLoadSubscriptions() {
        availableSubscriptionsRetryTriggerFlow.tryEmit(Unit)
    }

    /**
     * Maps the isTrialUser flag for analytics: true gives Trial and false gives Regular.
     */
    private fun Boolean.getEventUserType(): AnalyticEvent.Premium.UserType =
        if (this) AnalyticEvent.Premium.UserType.Trial
        else AnalyticEvent.Premium.UserType.Regular

}
