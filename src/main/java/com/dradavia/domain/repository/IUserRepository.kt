/*
 * Covers the user's profile and account. It fetches the user with cached defaulting to false, the
 * opposite default from subscription status. It observes user changes, user id changes and
 * disenrollment as Flows of Result. It offers update calls for the achievement, trial, voucher,
 * locale, timezone, terms version, app version, display name, payment reminder and onboarding
 * flags. Every member returns Result or a Flow of Result, except getUserCreationTimestamp, which
 * returns a plain Long, and logout.
 */
package com.dradavia.domain.repository

import com.dradavia.data.datasource.remote.remote.user.dto.UserDTO
import com.dradavia.domain.Result
import com.dradavia.domain.model.helpcenter.TutorialVideo
import com.dradavia.domain.model.user.FacebookDeprecationData
import com.dradavia.domain.model.user.TrialStatus
import com.dradavia.domain.usecase.helpcenter.LoadTutorialVideosUseCase

import kotlinx.coroutines.flow.Flow

interface IUserRepository {

    suspend fun getUser(cached: Boolean = false): Result<UserDTO>

    fun getUserChangeFlow(): Flow<Result<UserDTO>>

    fun subscribeOnUserIdChanged(): Flow<Result<String>>

    fun subscribeOnUserDisenrollment(userId: String): Flow<Result<Boolean>>

    fun getUserId(): Result<String>

    suspend fun deleteUser(): Result<Unit>

    suspend fun getUserCreationTimestamp(): Long

    suspend fun logout()

    suspend fun updateUserAchievement(achievement: String): Result<Unit>

    suspend fun getTrialStatus(): Result<TrialStatus>

    suspend fun redeemVoucher(voucher: String): Result<Unit>

    suspend fun startTrial(): Result<Unit>

    suspend fun addDeviceId(installId: String): Result<String>

    suspend fun getDeviceId(installId: String): Result<String>

    /**
     * Takes a function from the current FacebookDeprecationData to its replacement. For example, a
     * caller can raise notificationsCount from 1 to 2 and set a new lastShownDate in one call.
     */
    suspend fun updateFacebookDeprecationData(
        function: (FacebookDeprecationData) -> FacebookDeprecationData
    ): Result<Unit>

    suspend fun updateUserLocale(): Result<Unit>

    suspend fun updateUserPremiumTransitionParams(params: Map<String, Any>): Result<Unit>

    /**
     * Takes LoadTutorialVideosUseCase.HelpCenterRequestParams, so this repository depends on a
     * use-case type.
     */
    suspend fun getTutorialVideos(playListId: LoadTutorialVideosUseCase.HelpCenterRequestParams): Result<List<TutorialVideo>>

    suspend fun setTermsOfUseAcceptedVersion(version: Int): Result<Unit>

    suspend fun setRateAppShowed(): Result<Unit>

    suspend fun updateUserTrialStartDate(): Result<Unit>

    suspend fun updatePaymentReminder(isEnabled: Boolean): Result<Unit>

    suspend fun updateUserProgressiveOnBoarding(progressiveOnBoarding: Map<String, Boolean>): Result<Unit>

    suspend fun updateUserTimezoneId(): Result<Unit>

    suspend fun setAppVersion(version: String): Result<Unit>

    suspend fun updateDisplayName(name: String): Result<Unit>
}
