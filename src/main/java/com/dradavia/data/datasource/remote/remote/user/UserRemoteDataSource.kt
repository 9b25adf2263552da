/*
 * Reads and writes the signed-in user's data in Firestore, Firebase Auth and two Retrofit
 * services, and turns each outcome into a Result. Most methods work on the Firestore document
 * named by the inherited userId, inside the user_sounds collection. Writes use merge, so they only
 * touch the fields they name. Device ids come from the internal service and are then saved under
 * the user's document. Trial and voucher calls go to the gateway service, which is built from the
 * same helper but has a different base URL.
 */
package com.dradavia.data.datasource.remote.remote.user

import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.gson.annotations.SerializedName
import com.dradavia.data.datasource.remote.helper.INetworkHelper
import com.dradavia.data.datasource.remote.remote.core.BaseRemoteDataSource
import com.dradavia.data.datasource.remote.remote.user.dto.UserDTO
import com.dradavia.data.datasource.remote.remote.user.dto.ofDocumentSnapshot
import com.dradavia.domain.Result
import com.dradavia.exception.error.Exceptions.IncorrectValuesException
import com.dradavia.exception.error.Exceptions.MissingParameterException
import com.dradavia.exception.error.Exceptions.NetworkRequestException
import com.dradavia.exception.error.Exceptions.NoDeviceIdException
import com.dradavia.exception.error.Exceptions.NoResponseContentException
import com.dradavia.exception.error.Exceptions.NoUserIdException
import com.dradavia.exception.error.Exceptions.UnknownException
import com.dradavia.exception.error.Exceptions.UserNotFoundException
import com.dradavia.exception.error.Exceptions.VoucherAlreadyUsedException
import com.dradavia.exception.error.Exceptions.VoucherExpiredException
import com.dradavia.exception.error.Exceptions.VoucherNotExistException
import com.dradavia.util.extension.executeSafeWithResultAsync
import com.dradavia.util.extension.launchIfActive
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.safeFlow
import com.dradavia.util.extension.sendSafe

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class UserRemoteDataSource @Inject constructor(
    helper: INetworkHelper,
) : BaseRemoteDataSource(), IUserRemoteDataSource {

    /**
     * The id comes from the inherited userId; the annotation declares that reading it can raise
     * NoUserIdException.
     */
    @Throws(NoUserIdException::class)
    override fun getCurrentUserId(): String = userId

    /**
     * There are two Retrofit clients from the same helper: this one serves delete, trial and
     * voucher calls, and the one below only registers devices.
     */
    private val apiGetaway = helper.build(
        baseUrl = "https://app-gateway.example",
    ).create(API::class.java)

    private val internalAPI = helper.build(
        baseUrl = "https://api.service.example",
    ).create(InternalAPI::class.java)

    override fun userIdChangeFlow(): Flow<String?> = getUserIdChangeFlow()

    /**
     * For each id change, a null id becomes Error(NoUserIdException) without a fetch. Otherwise
     * the document is read through getUser, which uses the userId property rather than the emitted
     * id.
     */
    override fun getUserFlow(): Flow<Result<UserDTO>> = getUserIdChangeFlow().map { id ->
        if (id == null) Result.Error(NoUserIdException()) else getUser()
    }

    // Emits only when the deleted/disabled state changes; a repeated state is reported as an error.
    override fun subscribeOnUserDisenrollment(userId: String): Flow<Result<Boolean>> =
        callbackFlow {
            // This starts at false, so a first server snapshot showing the user neither deleted
            // nor disabled is reported as an error. For the states false, false, true, true, the
            // results are Error, Error, Success(true), Error.
            var lastknownState = false
            // With MetadataChanges.INCLUDE, metadata-only events also arrive here, including ones
            // served from the local cache.
            val registration = fireStore.document(userId).addSnapshotListener(
                MetadataChanges.INCLUDE,
            ) { snapshot, e ->
                launchIfActive {
                    val result = try {
                        // Cache-origin snapshots, and callbacks with neither an error nor a
                        // snapshot, fall through to the else branch.
                        if (e == null && snapshot != null && !snapshot.metadata.isFromCache) {
                            // A missing field counts as false, so the user counts as disenrolled
                            // only when a flag is explicitly true.
                            val isDeleted = snapshot.getBoolean(USER_DELETED_KEY) ?: false
                            val isDisabled = snapshot.getBoolean(USER_DISABLED_KEY) ?: false
                            val isDisenrolled = isDeleted || isDisabled
                            if (lastknownState == isDisenrolled) {
                                Result.Error(IncorrectValuesException())
                            } else {
                                lastknownState = isDisenrolled
                                Result.Success(isDisenrolled)
                            }
                        } else {
                            // A Firestore error keeps its status code and message; no error and no
                            // usable snapshot gives NoResponseContentException.
                            val exception =
                                if (e != null) NetworkRequestException(e.code.value(), e.message.orEmpty())
                                else NoResponseContentException()
                            Result.Error(exception)
                        }
                    } catch (
                        Exception: Exception,
                    ) {
                        loge(Exception)
                        Result.Error(Exception)
                    }
                    sendSafe(result)
                }
            }
            // The listener stays registered until the collector cancels or the channel closes.
            awaitClose { registration.remove() }
        }.safeFlow()

    override suspend fun getUser(): Result<UserDTO> = executeSafeWithResultAsync {
        fireStore.document(userId).get().await()
            .let { UserDTO.ofDocumentSnapshot(it) }
            .let { Result.Success(it) }
    }

    override suspend fun deleteUser(): Result<Unit> = executeSafeWithResultAsync {
        // The user id is sent in the body under the key "uid". Any non-2xx response is thrown as
        // UnknownException inside the wrapper.
        apiGetaway.deleteUser(mapOf(UID_KEY to userId)).let { response ->
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                throw UnknownException()
            }
        }
    }

    override suspend fun getDeviceId(installId: String): Result<String> =
        executeSafeWithResultAsync {
            // The devices field is a map from install id to device id. A missing field, a non-map
            // value or an unknown install id all yield NoDeviceIdException.
            fireStore.document(userId).get().await().get(API_DEVICES_KEY)
                .let { it as? Map<*, *> }
                ?.get(installId)
                ?.let { it as String }
                ?.let { Result.Success(it) }
                ?: Result.Error(NoDeviceIdException())
        }


    override suspend fun addDeviceId(installId: String): Result<String> =
        executeSafeWithResultAsync {
            // The server issues a new device id first; a missing body or id gives
            // Error(NullPointerException) and nothing is written.
            internalAPI.addDevice().body()?.deviceId
                ?.let { id ->
                    hashMapOf(API_DEVICES_KEY to mapOf(installId to id))
                        .let {
                            // The merge nests the id under the devices map, so ids saved for other
                            // install ids stay in place.
                            fireStore.document(userId).set(it, SetOptions.merge()).await()
                            Result.Success(id)
                        }
                }
                ?: Result.Error(NullPointerException())
        }

    override suspend fun updateDisplayName(name: String): Result<Unit> = executeSafeWithResultAsync {
        // Without a signed-in Firebase user, no profile update is attempted.
        firebaseAuth.currentUser?.let { currentUser ->
            currentUser.updateProfile(
                UserProfileChangeRequest.Builder().setDisplayName(name).build(),
            ).await()
            Result.Success(Unit)
        } ?: Result.Error(UserNotFoundException())
    }

    override suspend fun getUserLocale(
        fromCache: Boolean,
    ): Result<String> = executeSafeWithResultAsync {
        // Any read failure becomes null, so it ends up as the same MissingParameterException as a
        // missing locale_language field.
        try {
            // When fromCache is true, Source.CACHE serves the read from local data only, with no
            // network round trip.
            fireStore.document(userId).get(if (fromCache) Source.CACHE else Source.DEFAULT)
                .await()
        } catch (e: Exception) {
            null
        }
            ?.let { it.getString("locale_language") }
            ?.let { Result.Success(it) }
            ?: Result.Error(MissingParameterException())
    }

    override suspend fun updateUserProgressiveOnBoarding(
        progressiveOnBoarding: Map<String, Boolean>,
    ): Result<Unit> = executeSafeWithResultAsync {
        // This merges only the progressive_onboarding map and leaves the document's other fields
        // unchanged.
        fireStore.document(userId)
            .set(
                hashMapOf("progressive_onboarding" to progressiveOnBoarding),
                SetOptions.merge(),
            )
        Result.Success(Unit)
    }

    override suspend fun updateUserAchievement(
        achievement: String,
    ): Result<Unit> = executeSafeWithResultAsync {
        // The achievement is written as the nested field
        // achievements.last_completed_time_tracked_achievement, and merging keeps any sibling
        // keys.
        fireStore.document(userId)
            .set(
                hashMapOf(
                    "achievements" to mapOf("last_completed_time_tracked_achievement" to achievement),
                ),
                SetOptions.merge(),
            )
        Result.Success(Unit)
    }

    override suspend fun updateUserPremiumTransitionParams(
        params: Map<String, Any>,
    ): Result<Unit> = executeSafeWithResultAsync {
        fireStore.document(userId)
            .set(hashMapOf("premium_transition" to params), SetOptions.merge())
        Result.Success(Unit)
    }

    override suspend fun updateBaseUserProperty(data: Map<String, Any>): Result<Unit> =
        executeSafeWithResultAsync {
            // Every top-level key in data is merged into the user document, overwriting fields of
            // the same name.
            fireStore.document(userId).set(data, SetOptions.merge()).await()

            Result.Success(Unit)
        }

    override suspend fun getTrialStatus(): Result<GetTrialResponse> = executeSafeWithResultAsync {
        apiGetaway.getTrialDaysLeft().let { response ->
            if (response.isSuccessful) {
                Result.Success(response.body()!!)
            } else {
                throw UnknownException()
            }
        }
    }

    override suspend fun startTrial(): Result<Unit> = executeSafeWithResultAsync {
        apiGetaway.startTrial().let { response ->
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                throw UnknownException()
            }
        }
    }

    /**
     * This uses no shared wrapper. Only a NetworkRequestException is caught here, and its code
     * picks the voucher error; other exceptions propagate to the caller.
     */
    override suspend fun redeemVoucher(data: Map<String, String>): Result<Unit> = try {
        if (apiGetaway.redeemVoucher(data).isSuccessful) {
            Result.Success(Unit)
        } else {
            // A non-2xx response that raises no exception still ends as UnknownException.
            Result.Error(exception = UnknownException())
        }
    } catch (e: NetworkRequestException) {
        when (e.code) {
            // For example, a 410 maps to VoucherExpiredException; any code other than 404, 409 and
            // 410 becomes UnknownException.
            404 -> {
                Result.Error(exception = VoucherNotExistException())
            }

            410 -> {
                Result.Error(exception = VoucherExpiredException())
            }

            409 -> {
                Result.Error(exception = VoucherAlreadyUsedException())
            }

            else -> {
                Result.Error(exception = UnknownException())
            }
        }
    }

    /**
     * This returns null when no Firebase user is signed in or the user has no metadata.
     */
    override suspend fun getUserCreationTimestamp(): Long? =
        firebaseAuth.currentUser?.metadata?.creationTimestamp


    companion object {
        private const val ROOT_USER_COLLECTION_PATH = "user_sounds"

        /**
         * The disenrollment subscription reads these two boolean fields.
         */
        private const val USER_DELETED_KEY = "delete_user"
        private const val USER_DISABLED_KEY = "disable_user"
        private const val API_DEVICES_KEY = "api_device_ids"
        const val TIME_ZONE_ID_KEY = "timezone_id"
        private const val UID_KEY = "uid"
    }

    /**
     * The collection is looked up lazily, on first access, and each user's document inside it is
     * keyed by their user id.
     */
    private val fireStore by lazy { FirebaseFirestore.getInstance().collection(ROOT_USER_COLLECTION_PATH) }

    interface API {
        @POST("/delete_user")
        suspend fun deleteUser(@Body body: Map<String, String>): Response<Unit>

        @GET("/trial_status_check")
        suspend fun getTrialDaysLeft(): Response<GetTrialResponse>

        @POST("/start_subscriber_trial")
        suspend fun startTrial(): Response<Unit>

        @POST("/vouchers_redeem")
        suspend fun redeemVoucher(@Body map: Map<String, String>): Response<Unit>
    }

    interface InternalAPI {
        @POST("/devices")
        suspend fun addDevice(): Response<AddDeviceResponse>
    }

    /**
     * The JSON body returned by the devices endpoint; device_id maps to deviceId.
     */
    data class AddDeviceResponse(
        @SerializedName("device_id") val deviceId: String,
    )

    /**
     * The JSON fields trial_active and trial_delta map to isTrialActive and trialDelta.
     */
    data class GetTrialResponse(
        @SerializedName("trial_active") val isTrialActive: Boolean,
        @SerializedName("trial_delta") val trialDelta: Long,
    )
}
