/*
 * Implements the user repository on top of remote and local user data sources, a help-center
 * source, and device time and locale providers. Most operations forward a property map or a call
 * to the remote source, usually on the IO dispatcher, and return its Result unchanged. getUser is
 * the shared read path: it runs under a mutex, prefers the local copy when allowed, and otherwise
 * caches a successful remote fetch. The TOS, trial and voucher writes call it afterward so the
 * local copy follows the server. Device ids use the same local-first, cache-on-success pattern.
 */
package com.dradavia.data.repository.user

import com.google.firebase.Timestamp
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dradavia.data.datasource.local.provider.locale.ILocaleProvider
import com.dradavia.data.datasource.local.provider.timezone.IDateTimeProvider
import com.dradavia.data.datasource.local.source.user.IUserLocalDataSource
import com.dradavia.data.datasource.remote.remote.helpcenter.IHelpCenterRemoteDataSource
import com.dradavia.data.datasource.remote.remote.user.IUserRemoteDataSource
import com.dradavia.data.datasource.remote.remote.user.dto.UserDTO
import com.dradavia.data.mapper.toDomain
import com.dradavia.domain.Result
import com.dradavia.domain.model.helpcenter.TutorialVideo
import com.dradavia.domain.model.user.FacebookDeprecationData
import com.dradavia.domain.model.user.TrialStatus
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.helpcenter.LoadTutorialVideosUseCase
import com.dradavia.util.extension.getCurrentTimestamp
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.toTimestamp

import java.time.LocalDateTime

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UserRepository @Inject constructor(
    private val userRemoteDataSource: IUserRemoteDataSource,
    private val userLocalDataSource: IUserLocalDataSource,
    private val helpCenterRemoteDataSource: IHelpCenterRemoteDataSource,
    private val dateTimeProvider: IDateTimeProvider,
    private val localeProvider: ILocaleProvider,
) : IUserRepository {
    
    /**
     * Serializes getUser, so a second caller waits for an in-flight fetch and its cache write
     * instead of running a parallel one.
     */
    private val userUpdateMutex = Mutex()
    
    override suspend fun logout() {
        // Only the stored device id is cleared here; the cached user is left in local storage.
        userLocalDataSource.clearDeviceId()
    }
    
    // region TOS
    
    override suspend fun setTermsOfUseAcceptedVersion(version: Int): Result<Unit> =
        withContext(Dispatchers.IO) {
            // The user is reloaded only after a successful write; the reload's own result is
            // discarded.
            userRemoteDataSource.updateBaseUserProperty(
                mapOf("accepted_tos_version" to version)
            ).also { result ->
                if (result is Result.Success) getUser()
            }
        }
    
    // endregion
    
    // region App Version
    
    override suspend fun setAppVersion(version: String) = userRemoteDataSource
        .updateBaseUserProperty(mapOf("app_version" to version))
    
    // endregion
    
    override suspend fun setRateAppShowed() = userRemoteDataSource
        .updateBaseUserProperty(mapOf("rate_showed" to true))
    
    // Serves the locally cached user when allowed, otherwise fetches and caches the remote one.
    override suspend fun getUser(cached: Boolean): Result<UserDTO> = withContext(Dispatchers.IO) {
        userUpdateMutex.withLock {
            val localUser = if (cached) {
                // A local Error is turned into null, so a failed cache read falls through to the
                // remote fetch rather than being returned.
                userLocalDataSource.getUser().takeIf { it is Result.Success }
            } else null
            logd("getUser localUser = $localUser")
            // The remote result is returned whether it succeeded or not, but only a Success is
            // cached and sets the Crashlytics user id.
            localUser ?: userRemoteDataSource.getUser().also { result ->
                if (result is Result.Success) {
                    userLocalDataSource.setUser(result.data)
                    Firebase.crashlytics.setUserId(result.data.userId)
                }
            }
        }
    }
    
    override fun getUserChangeFlow(): Flow<Result<UserDTO>> =
        userRemoteDataSource.getUserFlow()
    
    /**
     * Any exception thrown while reading the current id is logged and returned as an Error instead
     * of propagating.
     */
    override fun getUserId(): Result<String> = try {
        Result.Success(userRemoteDataSource.getCurrentUserId())
    } catch (e: Exception) {
        loge(e)
        Result.Error(e)
    }
    
    override suspend fun updateDisplayName(name: String) =
        userRemoteDataSource.updateDisplayName(name)
    
    override suspend fun updateUserTimezoneId(): Result<Unit> = withContext(Dispatchers.Default) {
        val currentTimezoneId = dateTimeProvider.getCurrentTimezoneId()
        userRemoteDataSource.updateBaseUserProperty(
            mapOf("timezone_id" to currentTimezoneId)
        )
    }
    
    override suspend fun updateUserLocale(): Result<Unit> = withContext(Dispatchers.Default) {
        val currentLanguage = localeProvider.currentLocaleLang
        // The first read is kept only if it succeeded and differs from the device language; e.g.
        // device "en" and stored "de" skips the second read.
        var userLocaleResult = userRemoteDataSource.getUserLocale(true).takeIf { result ->
            result is Result.Success && result.data != currentLanguage
        }
        
        // Reached when the first read failed or already matched; e.g. stored "en" on an "en"
        // device is checked again with false before deciding.
        if (userLocaleResult == null) {
            userLocaleResult = userRemoteDataSource.getUserLocale(false)
        }
        
        // Writes the device language when the stored one differs or could not be read; an equal
        // Success writes nothing.
        if ((userLocaleResult is Result.Success && userLocaleResult.data != currentLanguage) || userLocaleResult is Result.Error) {
            userRemoteDataSource.updateBaseUserProperty(
                mapOf("locale_language" to currentLanguage)
            )
        }
        
        // Success is returned even if the update call above failed, because its result is ignored.
        Result.Success(Unit)
    }
    
    override fun subscribeOnUserDisenrollment(userId: String) =
        userRemoteDataSource.subscribeOnUserDisenrollment(userId).flowOn(Dispatchers.IO)
    
    override fun subscribeOnUserIdChanged(): Flow<Result<String>> =
        userRemoteDataSource.userIdChangeFlow().emitOnlyNotNullUserId().flowOn(Dispatchers.IO)
    
    override suspend fun deleteUser() = withContext(Dispatchers.IO) {
        userRemoteDataSource.deleteUser()
    }
    
    override suspend fun getDeviceId(installId: String): Result<String> =
        withContext(Dispatchers.IO) {
            // Uses the local device id when present; otherwise it asks the remote source with the
            // install id and caches a successful answer. Exceptions from either side become a
            // logged Error.
            try {
                (userLocalDataSource.getDeviceId()).takeIf { it is Result.Success }
                    ?: userRemoteDataSource.getDeviceId(installId).also {
                        if (it is Result.Success) userLocalDataSource.setDeviceId(it.data)
                    }
            } catch (e: Exception) {
                loge(e)
                Result.Error(e)
            }
        }
    
    override suspend fun addDeviceId(installId: String): Result<String> =
        withContext(Dispatchers.IO) {
            // A successful add overwrites any locally stored device id with the one the remote
            // source returns.
            userRemoteDataSource.addDeviceId(installId).also {
                if (it is Result.Success) userLocalDataSource.setDeviceId(it.data)
            }
        }
    
    override suspend fun getTutorialVideos(params: LoadTutorialVideosUseCase.HelpCenterRequestParams): Result<List<TutorialVideo>> =
        withContext(Dispatchers.IO) {
            // The DTO list is mapped to domain videos on success, and an error is rewrapped with
            // the same exception.
            when (val result = helpCenterRemoteDataSource.getTutorialVideos(
                playListId = params.playListId,
                apiKey = params.apiKey,
            )) {
                is Result.Success -> Result.Success(result.data.toDomain())
                is Result.Error -> Result.Error(result.exception)
            }
        }
    
    override suspend fun updateUserProgressiveOnBoarding(progressiveOnBoarding: Map<String, Boolean>) =
        withContext(Dispatchers.IO) {
            userRemoteDataSource.updateUserProgressiveOnBoarding(progressiveOnBoarding)
        }
    
    /**
     * When the remote source has no creation timestamp, the current time is returned, so callers
     * always get a value.
     */
    override suspend fun getUserCreationTimestamp(): Long =
        userRemoteDataSource.getUserCreationTimestamp() ?: getCurrentTimestamp()
    
    override suspend fun updateUserAchievement(achievement: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            userRemoteDataSource.updateUserAchievement(achievement)
        }
    
    override suspend fun updatePaymentReminder(isEnabled: Boolean): Result<Unit> =
        withContext(Dispatchers.IO) {
            userRemoteDataSource.updateBaseUserProperty(
                mapOf("is_trial_ends_reminder_set_up" to isEnabled)
            )
        }
    
    override suspend fun updateUserTrialStartDate(): Result<Unit> =
        withContext(Dispatchers.IO) {
            userRemoteDataSource.updateBaseUserProperty(
                mapOf("trial_start_date" to Timestamp.now())
            )
        }
    
    override suspend fun getTrialStatus(): Result<TrialStatus> =
        withContext(Dispatchers.IO) {
            // The sign of trialDelta is dropped, so a delta of -3 and one of 3 both produce 3 in
            // TrialStatus.
            when (val result = userRemoteDataSource.getTrialStatus()) {
                is Result.Success -> Result.Success(
                    TrialStatus(
                        result.data.isTrialActive,
                        abs(result.data.trialDelta),
                    )
                )
                is Result.Error -> Result.Error(result.exception)
            }
        }
    
    override suspend fun updateUserPremiumTransitionParams(params: Map<String, Any>): Result<Unit> =
        withContext(Dispatchers.IO) {
            userRemoteDataSource.updateUserPremiumTransitionParams(params)
        }
    
    override suspend fun startTrial(): Result<Unit> = withContext(Dispatchers.IO) {
        userRemoteDataSource.startTrial().also {
            // The user is re-fetched from the remote and cached whatever startTrial returned, and
            // the fetch result is ignored.
            getUser(false)
        }
    }
    
    override suspend fun redeemVoucher(voucher: String): Result<Unit> = withContext(Dispatchers.IO) {
        userRemoteDataSource.redeemVoucher(
            mapOf(
                "voucher" to voucher,
                "action" to VoucherAction.Redeem.action
            )
        ).also {
            // As with startTrial, the refresh runs even when redemption fails, and only the redeem
            // result is returned.
            getUser(false)
        }
    }
    
    override suspend fun updateFacebookDeprecationData(function: (FacebookDeprecationData) -> FacebookDeprecationData): Result<Unit> {
        // Reads the user through getUser with its default argument; a failure is returned as is
        // and nothing is written.
        val userResult = getUser()
        val user = when (userResult) {
            is Result.Success -> userResult
            is Result.Error -> return userResult
        }
        // A user without stored data starts from LocalDateTime.MIN and a count of zero, so the
        // first update begins from an empty history.
        val currentDeprecationData = user.data.facebookDeprecationData
            ?: FacebookDeprecationData(LocalDateTime.MIN, 0)
        
        // The caller's function maps the current data to the new data, which is written back as a
        // nested map with the date converted to a Timestamp.
        val updatedData = function(currentDeprecationData)
        return userRemoteDataSource.updateBaseUserProperty(
            mapOf(
                "deprecating_facebook_data" to mapOf(
                    "number_of_notifications_shown" to updatedData.notificationsCount,
                    "last_shown_date" to updatedData.lastShownDate.toTimestamp()
                )
            )
        )
    }
}
