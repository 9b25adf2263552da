/*
 * Writes release documents into the Firestore collection AppUpdatesRepository reads, then checks
 * checkIfUpdateAvailable for build 200. An older build, an ios build and a draft give false, and a
 * released android 201 gives true. A newer release with no version_name then makes the check a
 * Result.Error.
 */
package com.dradavia.data.repository.application.updates

import com.dradavia.Configs
import com.dradavia.domain.Result
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUpdatesRepositoryTest {

    private val releases = FirebaseFirestore.getInstance().collection(AppUpdatesRepository.APP_RELEASES_COLLECTION)
    private val repository = AppUpdatesRepository(Configs)

    /**
     * Writes one document and waits for it. The defaults give a released android build named v
     * plus its number, such as v201.
     */
    private fun release(id: String, build: Int, platform: String = "android", status: String = "released", name: String? = "v$build") =
        runBlocking {
            releases.document(id).set(
                mapOf("build_code" to build, "platform" to platform, "release_status" to status, "version_name" to name),
            ).await()
        }

    @Test
    fun onlyANewerReleasedAndroidBuildIsAnUpdate() = runBlocking {
        release("old", 100)
        release("ios", 300, platform = "ios")
        release("draft", 300, status = "draft")
        assertEquals(Result.Success(false), repository.checkIfUpdateAvailable(200))

        release("new", 201)
        assertEquals(Result.Success(true), repository.checkIfUpdateAvailable(200))

        release("unnamed", 202, name = null)
        assertTrue(repository.checkIfUpdateAvailable(200) is Result.Error)
    }
}
