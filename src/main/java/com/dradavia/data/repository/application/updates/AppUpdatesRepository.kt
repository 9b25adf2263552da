/*
 * Asks Firestore whether a release with a build code above the running build exists for this
 * platform and release status. The query runs on the IO dispatcher, and each match is mapped to an
 * AppUpdateDTO. The method returns only whether at least one match exists. Any exception,
 * including a mapping failure, comes back as Result.Error instead of propagating.
 */
package com.dradavia.data.repository.application.updates

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.dradavia.data.datasource.local.source.configs.IConfigsLocalDataSource
import com.dradavia.domain.Result
import com.dradavia.domain.repository.IAppUpdatesRepository
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.loge
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class AppUpdatesRepository @Inject constructor(private val configsDataSource: IConfigsLocalDataSource) :
    IAppUpdatesRepository {

    /**
     * Created on first use, so the Firestore instance is only fetched once a check runs.
     */
    private val fireStore: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }

    override suspend fun checkIfUpdateAvailable(currentBuildVersion: Int): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                // Example: with currentBuildVersion 40, releases at 41 and 45 match and come back
                // 45 first, while 40 is excluded.
                val updatesQuery = fireStore.collection(APP_RELEASES_COLLECTION)
                    .whereEqualTo(
                        AppUpdateDTO.APP_PLATFORM,
                        configsDataSource.CURRENT_PLATFORM
                    )
                    .whereEqualTo(
                        AppUpdateDTO.APP_RELEASE_STATUS,
                        configsDataSource.APP_UPDATE_RELEASE_STATUS
                    )
                    .whereGreaterThan(AppUpdateDTO.APP_BUILD_CODE, currentBuildVersion)
                    .orderBy(AppUpdateDTO.APP_BUILD_CODE, Query.Direction.DESCENDING)

                val updatesQuerySnapshot = updatesQuery.get().await()

                // One document without a version name aborts the whole check through the catch
                // below.
                val appUpdatesList = updatesQuerySnapshot.map { documentSnapshot ->
                    AppUpdateDTO.ofDocumentSnapshot(documentSnapshot)
                }

                val mostRecentUpdate = appUpdatesList.firstOrNull()

                logd(mostRecentUpdate.toString())

                // True only when at least one newer build matched; the newest version is logged
                // but not returned.
                Result.Success(mostRecentUpdate != null)
            } catch (e: Exception) {
                loge(e)

                Result.Error(e)
            }
        }
    }

    companion object {
        const val APP_RELEASES_COLLECTION: String = "app_releases"
    }

}
