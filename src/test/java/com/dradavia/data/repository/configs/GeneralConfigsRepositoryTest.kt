/*
 * Checks where GeneralConfigsRepository gets the terms-of-use version: from Configs while
 * Firestore holds no terms document, and from that document once it is written.
 */
package com.dradavia.data.repository.configs

import com.dradavia.Configs
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeneralConfigsRepositoryTest {

    @Test
    fun termsVersionComesFromFirestoreElseFromTheLocalConfig() = runBlocking {
        val repository = GeneralConfigsRepository(Configs)
        // No terms document exists yet, so the repository falls back to
        // Configs.CURRENT_TOS_VERSION.
        assertEquals(Configs.CURRENT_TOS_VERSION, repository.getCurrentTermsOfUseVersion())

        // The write is awaited before the second read, so the repository must see 7 and not the
        // Configs value.
        FirebaseFirestore.getInstance().collection(GeneralConfigsRepository.TOS_COLLECTION)
            .document(GeneralConfigsRepository.TOS_INFO_DOCUMENT)
            .set(mapOf(GeneralConfigsRepository.TOS_KEY to 7)).await()
        assertEquals(7, repository.getCurrentTermsOfUseVersion())
    }
}
