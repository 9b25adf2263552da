/*
 * Declares the suspending operations for storing and reading the current user and device ID, with
 * reads returned as Result values.
 */
package com.dradavia.data.datasource.local.source.user

import com.dradavia.data.datasource.remote.remote.user.dto.UserDTO
import com.dradavia.domain.Result

interface IUserLocalDataSource {
    suspend fun setUser(user: UserDTO)
    suspend fun getUser(): Result<UserDTO>
    suspend fun setDeviceId(deviceId: String)
    suspend fun getDeviceId(): Result<String>
    suspend fun clearDeviceId()
}
