/*
 * Sets the analytics user ID and device ID. The user ID is set only when the repository lookup
 * returns Result.Success. The device UUID is set unconditionally afterwards, so a failed user
 * lookup still leaves the device identified.
 */
package com.dradavia.domain.usecase.analytics

import com.dradavia.data.datasource.local.provider.device.IDeviceDataProvider
import com.dradavia.domain.Result
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.analytics.IAnalyticsHelper

import javax.inject.Inject

class UpdateAnalyticsUserDataUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val deviceDataProvider: IDeviceDataProvider,
    private val analyticsHelper: IAnalyticsHelper,
) : UseCase<UpdateAnalyticsUserDataUseCase.AnalyticsUserDataParams, Unit> {

    override suspend fun execute(params: AnalyticsUserDataParams) {
        val userId = userRepository.getUserId()
        if (userId is Result.Success) {
            analyticsHelper.setUserId(userId.data)
        }

        val deviceUUID = deviceDataProvider.deviceUUID
        analyticsHelper.setDeviceId(deviceUUID)
    }

    /**
     * Carries no data; execute ignores it.
     */
    object AnalyticsUserDataParams
}
