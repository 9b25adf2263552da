/*
 * Reads the current Terms of Use version from the Firestore document terms_of_use/info, falling
 * back to the version held by the local configs data source when the field is missing or the read
 * throws. The Firestore instance is created only on first use, and the read runs on the IO
 * dispatcher.
 */
package com.dradavia.data.repository.configs

import com.google.firebase.firestore.FirebaseFirestore
import com.dradavia.data.datasource.local.source.configs.IConfigsLocalDataSource
import com.dradavia.domain.repository.IConfigsRepository
import com.dradavia.util.extension.loge
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Repository to retrieve general application configs like the current Terms of Use
 * version.
 */
class GeneralConfigsRepository @Inject constructor(
    private val localConfigsDataSource: IConfigsLocalDataSource
) : IConfigsRepository {

    private val fireStore by lazy {FirebaseFirestore.getInstance()}

    override suspend fun getCurrentTermsOfUseVersion(): Int {
        return withContext(Dispatchers.IO) {
            try {
                val remoteTosVersion =
                    fireStore.collection(TOS_COLLECTION).document(TOS_INFO_DOCUMENT).get()
                        .await()
                        .getLong(TOS_KEY)?.toInt()
                // getLong yields null when the document or field is absent, which selects the
                // local version; toInt keeps only the low 32 bits of the stored Long.
                remoteTosVersion
                    ?: return@withContext localConfigsDataSource.CURRENT_TOS_VERSION // Use local value if remote one is not available
            } catch (e: Exception) {
                loge(e)
                return@withContext localConfigsDataSource.CURRENT_TOS_VERSION
            }
        }
    }

    companion object {
        const val TOS_COLLECTION = "terms_of_use"
        const val TOS_INFO_DOCUMENT = "info"
        const val TOS_KEY = "current_tos_version"
        val TAG: String = "GeneralConfigsRepository"
    }
}
