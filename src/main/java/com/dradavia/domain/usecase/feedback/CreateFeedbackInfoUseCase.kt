/*
 * Builds a plain-text block of diagnostic details for a feedback message: user id, app version,
 * device model, OS version and whether notifications are enabled. Each value gets its own line,
 * and the block starts and ends with a newline so it can be appended to other text. The result is
 * always Resource.Success.
 */
package com.dradavia.domain.usecase.feedback

import com.dradavia.data.datasource.local.provider.device.IDeviceDataProvider
import com.dradavia.data.datasource.remote.remote.user.dto.UserDTO
import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.notification.local.ILocalNotificationManager
import javax.inject.Inject

class CreateFeedbackInfoUseCase @Inject constructor(
    private val deviceDataProvider: IDeviceDataProvider,
    private val userRepository: IUserRepository,
    private val notificationManager: ILocalNotificationManager
) : UseCase<UseCase.EmptyParams, Resource<String>> {

    override suspend fun execute(params: UseCase.EmptyParams): Resource<String> {
        return StringBuilder().apply {
            // A non-success result from getUser, or a null userId, falls back to "-", so building
            // the text never fails.
            val userId = (userRepository.getUser() as? Result.Success<UserDTO>)?.data?.userId ?: "-"
            append("\nUserId: $userId")
            append("\nApp version: ac2.5.0(13)")
            append("\nDevice model: ${deviceDataProvider.deviceModel}")
            append("\nOS version: Android ${deviceDataProvider.osVersionCode}")
            append("\nNotification permission: ${notificationManager.areNotificationsEnabled}")
            append("\n")
        }.let { Resource.Success(it.toString()) }
    }
}
