/*
 * Ensures a device id is registered for this install: it looks up the install id and adds it only
 * when the lookup reports NoDeviceIdException, retrying after two-second pauses. Success is always
 * returned, so lookup errors of other kinds and failed adds never reach the caller.
 */
package com.dradavia.domain.usecase.device

import android.util.Log
import com.dradavia.data.datasource.local.provider.device.IDeviceDataProvider
import com.dradavia.data.repository.user.UserRepository
import com.dradavia.domain.Result
import com.dradavia.domain.usecase.UseCase
import com.dradavia.exception.error.Exceptions
import javax.inject.Inject
import kotlinx.coroutines.delay

class CheckDeviceIdUseCase @Inject constructor(
    private val deviceDataProvider: IDeviceDataProvider,
    private val userRepository: UserRepository
) : UseCase<UseCase.EmptyParams, Result<Unit>> {

    companion object {
        private val TAG = CheckDeviceIdUseCase::class.java.name
        private const val MAX_ATTEMPTS = 3
        private const val DELAY = 2000L
    }

    // Registers the install id as device id when none exists, retrying while adding fails.
    override suspend fun execute(params: UseCase.EmptyParams): Result<Unit> {
        deviceDataProvider.getInstallId().run {
            // Any success, or an error of another type, gives 0 and skips adding.
            var attempt = when (val result = userRepository.getDeviceId(this)) {
                is Result.Error -> when (result.exception) {
                    is Exceptions.NoDeviceIdException -> MAX_ATTEMPTS
                    else -> 0
                }
                else -> 0
            }
            if(attempt > 0) {
                var result = userRepository.addDeviceId(this)
                while(result is Result.Error) {
                    // Starting at 3, failed adds leave 2, 1, then 0, so addDeviceId runs at most
                    // three times, and the last failure still waits before the break.
                    attempt--
                    Log.d(TAG, "Add DeviceId attempt = $attempt")
                    delay(DELAY)
                    if(attempt<=0) break
                    result = userRepository.addDeviceId(this)
                }
            }
        }
        return Result.Success(Unit)
    }
}
