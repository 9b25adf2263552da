/*
 * Declares the remote operations on the current user: trial, device ID, locale, voucher, account
 * and profile updates. Suspend functions that return Result act as one-shot calls. The
 * Flow-returning functions stream changes over time, such as the user ID, disenrollment status and
 * the user record. getUserCreationTimestamp returns a nullable Long rather than a Result.
 * getCurrentUserId is a plain call that declares NoUserIdException instead of returning a Result.
 */
package com.dradavia.data.datasource.remote.remote.user

import com.dradavia.data.datasource.remote.remote.user.dto.UserDTO
import com.dradavia.domain.Result
import com.dradavia.exception.error.Exceptions
import kotlinx.coroutines.flow.Flow

interface IUserRemoteDataSource {
    suspend fun getTrialStatus(): Result<UserRemoteDataSource.GetTrialResponse>
    suspend fun startTrial(): Result<Unit>
    suspend fun addDeviceId(installId: String): Result<String>
    suspend fun getDeviceId(installId: String): Result<String>
    suspend fun getUserLocale(fromCache: Boolean): Result<String>
    suspend fun redeemVoucher(data: Map<String, String>): Result<Unit>
    suspend fun deleteUser() : Result<Unit>
    suspend fun updateDisplayName(name: String) : Result<Unit>
    suspend fun updateUserAchievement(achievement : String) : Result<Unit>
    suspend fun updateUserProgressiveOnBoarding(progressiveOnBoarding: Map<String, Boolean>): Result<Unit>
    suspend fun getUser(): Result<UserDTO>
    /**
     * Streams disenrollment status for the given user ID as Result-wrapped Boolean values rather
     * than returning a single answer.
     */
    fun subscribeOnUserDisenrollment(userId: String): Flow<Result<Boolean>>
    suspend fun updateBaseUserProperty(data : Map<String, Any>) : Result<Unit>
    suspend fun updateUserPremiumTransitionParams(params : Map<String, Any>) : Result<Unit>
    fun userIdChangeFlow(): Flow<String?>
    suspend fun getUserCreationTimestamp(): Long?
    @Throws(Exceptions.NoUserIdException::class)
    fun getCurrentUserId(): String
    fun getUserFlow(): Flow<Result<UserDTO>>
}
