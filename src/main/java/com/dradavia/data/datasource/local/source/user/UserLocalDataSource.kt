/*
 * Holds the current user and device ID only in this object's fields, so nothing is persisted. Each
 * value has its own Mutex, so access to one never waits on the other. Getters turn a missing value
 * into Result.Error instead of returning null.
 */
package com.dradavia.data.datasource.local.source.user

import com.dradavia.data.datasource.remote.remote.user.dto.UserDTO
import com.dradavia.domain.Result
import com.dradavia.exception.error.Exceptions
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UserLocalDataSource @Inject constructor() : IUserLocalDataSource {
    private val userMutex = Mutex()
    private val deviceIdMutex = Mutex()

    private var user: UserDTO? = null
    private var deviceId: String? = null

    override suspend fun setUser(user: UserDTO) = userMutex.withLock {
        this.user = user
    }

    override suspend fun getUser(): Result<UserDTO> = userMutex.withLock {
        val user = this.user
        return if (user != null) {
            Result.Success(user)
        } else {
            Result.Error(Exceptions.UserNotFoundException())
        }
    }

    override suspend fun setDeviceId(deviceId: String) = deviceIdMutex.withLock {
        this.deviceId = deviceId
    }

    override suspend fun getDeviceId(): Result<String> = deviceIdMutex.withLock {
        val deviceId = this.deviceId
        return if (deviceId != null) {
            Result.Success(deviceId)
        } else {
            // Unlike getUser, an unset device ID is reported with a plain NullPointerException.
            Result.Error(NullPointerException())
        }
    }

    /**
     * After this, getDeviceId returns Result.Error until setDeviceId is called again.
     */
    override suspend fun clearDeviceId() = deviceIdMutex.withLock {
        this.deviceId = null
    }
}
