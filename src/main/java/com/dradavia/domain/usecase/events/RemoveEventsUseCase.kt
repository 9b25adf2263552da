/*
 * Deletes stored cough events that have already been sent, scoped by the start timestamp held in
 * preferences, and returns the repository's outcome as a Resource.
 */
package com.dradavia.domain.usecase.events

import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.domain.Resource
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.extension.toResource
import javax.inject.Inject

class RemoveEventsUseCase @Inject constructor(
    private val sp: IPreferences,
    private val eventsRepository: IEventsRepository
) : UseCase<UseCase.EmptyParams, Resource<Unit>> {

    override suspend fun execute(params: UseCase.EmptyParams): Resource<Unit> {
        // Only sent COUGH events are targeted, and the repository decides how they relate to
        // sp.startTimestamp.
        return eventsRepository.removeAllSentEventsFor(
            startTimestamp = sp.startTimestamp,
            eventMetric = EventEntity.EventMetric.COUGH
        ).toResource()
    }
}
