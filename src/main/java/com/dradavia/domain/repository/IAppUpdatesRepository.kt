/*
 * Checks whether an update exists for the given build version, wrapped in Result.
 */
package com.dradavia.domain.repository

import com.dradavia.domain.Result

interface IAppUpdatesRepository {
    suspend fun checkIfUpdateAvailable(currentBuildVersion: Int): Result<Boolean>
}
