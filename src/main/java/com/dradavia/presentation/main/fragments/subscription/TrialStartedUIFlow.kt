/*
 * Adapts a flow of TrialStarted states into UI-ready Resource.Success values, handing each item's
 * conversion to TrialStartedUICollector. The source flow is collected only while this flow is
 * being collected.
 */
package com.dradavia.presentation.main.fragments.subscription

import com.dradavia.domain.Resource
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase.UserState.TrialStarted
import com.dradavia.presentation.main.model.TrialExpirationUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TrialStartedUIFlow(private val flow: Flow<TrialStarted>) : Flow<Resource.Success<TrialExpirationUIModel>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<TrialExpirationUIModel>>) {
        flow.collect(TrialStartedUICollector(collector))
    }
}

/**
 * Returns a cold wrapper, so each collection of the result collects the source again from the
 * start.
 */
internal fun Flow<TrialStarted>.asTrialExpirationDomainModel(): Flow<Resource.Success<TrialExpirationUIModel>> {
    return TrialStartedUIFlow(this)
}
