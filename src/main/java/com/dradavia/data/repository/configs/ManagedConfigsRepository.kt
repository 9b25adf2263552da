/*
 * Reads the imei and cohort strings from this app's managed configuration, through a
 * RestrictionsManager fetched lazily from the application context. Each getter re-reads the
 * restrictions Bundle and wraps the value in Result.Success, or logs and returns Result.Error when
 * the key is missing or the read fails. areConfigsAvailable lets callers check that both keys are
 * present before reading either.
 */
package com.dradavia.data.repository.configs

import android.content.Context
import android.content.RestrictionsManager
import com.dradavia.domain.Result
import com.dradavia.domain.repository.IManagedConfigsRepository
import com.dradavia.util.extension.loge
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Repository that manages Managed Configurations for this android device's user.
 */
class ManagedConfigsRepository @Inject constructor(
    @ApplicationContext context: Context
) : IManagedConfigsRepository {

    private val restrictionManager by lazy {context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager }

    override suspend fun getImei(): Result<String> {
        return try {
            // The !! turns a missing or null imei entry into a NullPointerException, which the
            // catch below reports as Result.Error.
            val imei =
                restrictionManager.applicationRestrictions.getString(IMEI_KEY)!!
            Result.Success(imei)
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
    }

    override suspend fun getCohort(): Result<String> {
        return try {
            val cohort =
                restrictionManager.applicationRestrictions.getString(COHORT_KEY)!!
            Result.Success(cohort)
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
    }

    override suspend fun areConfigsAvailable(): Boolean {
        return (restrictionManager.applicationRestrictions
            .containsKey(IMEI_KEY)
                && restrictionManager.applicationRestrictions
            .containsKey(COHORT_KEY))
    }

    companion object {
        private const val IMEI_KEY = "imei"
        private const val COHORT_KEY = "cohort"
    }
}
