/*
 * Checks whether managed configs are available, and reads the IMEI and cohort as Results.
 */
package com.dradavia.domain.repository

import com.dradavia.domain.Result

interface IManagedConfigsRepository {

    suspend fun areConfigsAvailable(): Boolean
    suspend fun getImei(): Result<String>
    suspend fun getCohort(): Result<String>
}
