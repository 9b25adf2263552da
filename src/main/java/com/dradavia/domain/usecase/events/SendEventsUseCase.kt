/*
 * Uploads the events that the repository reports as ready to send, after checking connectivity and
 * resolving the device id for this install. Steps run in a fixed order: connectivity check, device
 * id lookup, ready-event query, then a chunked send. Each step returns early, converting its error
 * to a Resource. A missing device id starts registration but still returns that error, so events
 * can only go out on a later call.
 */
package com.dradavia.domain.usecase.events

import com.dradavia.data.datasource.local.provider.device.IDeviceDataProvider
import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.exception.error.Exceptions
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.extension.toResource
import javax.inject.Inject

class SendEventsUseCase @Inject constructor(
    private val connectivityManager: IConnectivityManager,
    private val deviceDataProvider: IDeviceDataProvider,
    private val userRepository: IUserRepository,
    private val eventsRepository: IEventsRepository
) : UseCase<UseCase.EmptyParams, Resource<Unit>> {

    override suspend fun execute(params: UseCase.EmptyParams): Resource<Unit> {
        // Returning here means no repository call is made without a connection.
        if (connectivityManager.getConnectionStatusAsync().isDisconnected()) {
            return Resource.Error(Exceptions.NoConnectionException())
        }

        val installId = deviceDataProvider.getInstallId()
        val deviceId = when (val result = userRepository.getDeviceId(installId)) {
            is Result.Error -> return when (result.exception) {
                // Register the device so that a later run can send events
                is Exceptions.NoDeviceIdException -> {
                    userRepository.addDeviceId(installId)
                    // The result of addDeviceId is not inspected, and the NoDeviceIdException
                    // error is returned either way.
                    result.toResource()
                }
                else -> result.toResource()
            }
            is Result.Success -> result.data
        }

        val events = when (val result = eventsRepository.getReadyToSendEvents()) {
            is Result.Error -> return result.toResource()
            is Result.Success -> result.data
        }

        // An empty batch counts as success without calling sendEvents.
        if (events.isEmpty()) {
            return Result.Success(Unit).toResource()
        }

        return eventsRepository.sendEvents(
            deviceId = deviceId,
            events = events,
            chunkSize = CHUNK_SIZE
        ).toResource()
    }

    companion object {
        /**
         * sendEvents receives this value as chunkSize, so 250 events would fall into chunks of
         * 100, 100 and 50.
         */
        private const val CHUNK_SIZE = 100
    }
}
