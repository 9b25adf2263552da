/*
 * Turns each TrialStarted state into a Resource.Success that carries a TrialExpirationUIModel, and
 * emits it downstream.
 */
package com.dradavia.presentation.main.fragments.subscription

import com.dradavia.domain.Resource
import com.dradavia.domain.model.subscriptions.TrialExpiration
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase.UserState.TrialStarted
import com.dradavia.presentation.main.model.TrialExpirationUIModel
import com.dradavia.presentation.mapper.toUIModel
import kotlinx.coroutines.flow.FlowCollector

internal class TrialStartedUICollector(
    private val collector: FlowCollector<Resource.Success<TrialExpirationUIModel>>,
) : FlowCollector<TrialStarted> {
    override suspend fun emit(value: TrialStarted) {
        // The result of getTrialModel is cast to TrialExpiration before toUIModel is called; any
        // other type makes the cast throw ClassCastException, which ends collection.
        collector.emit(Resource.Success((value.getTrialModel() as TrialExpiration).toUIModel()))
    }
}
