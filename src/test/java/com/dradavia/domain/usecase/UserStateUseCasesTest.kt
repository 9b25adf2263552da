/*
 * Runs use cases that read user state from Firestore through the DataLayerTest fixture `data`: the
 * onboarding steps still owed, the watcher for a user marked deleted, and the help-center
 * playlist. Each test first writes the documents or grants the permissions, then runs the use case
 * and checks its result. The onboarding test runs the same use case twice, before and after the
 * user's state changes.
 */
package com.dradavia.domain.usecase

import android.Manifest
import android.app.Application
import com.dradavia.data.DataLayerTest
import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.model.onboarding.OnboardingPageType
import com.dradavia.domain.usecase.disenrollment.DisenrollmentUserFlowUseCase
import com.dradavia.domain.usecase.helpcenter.LoadTutorialVideosUseCase
import com.dradavia.domain.usecase.onboarding.GetOnboardingStepsUseCase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserStateUseCasesTest : DataLayerTest() {

    @Test
    fun `onboarding shows each step until the user has done it`() = runBlocking {
        // The current version 2 is above the accepted version 1 written next, so the terms step is
        // owed.
        FirebaseFirestore.getInstance().collection("terms_of_use").document("info").set(mapOf("current_tos_version" to 2)).await()
        data.userDocument.set(mapOf("accepted_tos_version" to 1)).await()
        val steps = GetOnboardingStepsUseCase(data.userRepository, data.subscriptionRepository, data.configsRepository, data.context)

        // Steps come back in this fixed order and are compared by class name.
        assertEquals(
            listOf("TermsOfUse", "MicPermission", "PaymentNotificationReminder", "TrialDescription"),
            (steps.execute(UseCase.EmptyParams) as Result.Success).data.map { it.javaClass.simpleName }
        )

        // With RECORD_AUDIO granted, the microphone step is no longer owed.
        shadowOf(data.context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        data.userRepository.setTermsOfUseAcceptedVersion(2)
        // SetOptions.merge keeps the document's other fields, which a plain set would drop.
        data.userDocument.set(
            mapOf("is_trial_ends_reminder_set_up" to false, "trial_start_date" to com.google.firebase.Timestamp.now()), SetOptions.merge()
        ).await()
        // After these changes the use case owes no step at all, and the result is an empty list.
        assertEquals(emptyList<OnboardingPageType>(), (steps.execute(UseCase.EmptyParams) as Result.Success).data)
    }

    @Test
    fun `the watcher reports a user whom the backend marks deleted`() = runBlocking {
        // The watcher starts first so it is listening before the document changes; the delay gives
        // it time to subscribe.
        val watcher = async {
            // withTimeout makes the test fail after 10 seconds instead of hanging if no Success
            // arrives.
            withTimeout(10_000) {
                // first skips any loading or error states and ends the flow at the first Success.
                DisenrollmentUserFlowUseCase(data.userRepository).execute(FlowUseCase.EmptyParams).first { it is Resource.Success }
            }
        }
        delay(500)
        data.userDocument.set(mapOf("delete_user" to true), SetOptions.merge()).await()
        assertEquals(Resource.Success(true), watcher.await())
    }

    @Test
    fun `help-center videos are the playlist's, in its order`() = runBlocking {
        val videos = LoadTutorialVideosUseCase(data.userRepository)
            .execute(LoadTutorialVideosUseCase.HelpCenterRequestParams("PLJjPnkj6OAiwCalePiEXAa_554XtlJeFy", "key"))
        // The videos are compared as title and duration pairs, in the playlist's order.
        assertEquals(
            listOf("Start tracking" to "01:30", "Streaks" to "02:05"),
            (videos as Resource.Success).data.map { it.title to it.duration }
        )
        // An unknown playlist is not an error: it gives Success with an empty list.
        val missing = LoadTutorialVideosUseCase(data.userRepository)
            .execute(LoadTutorialVideosUseCase.HelpCenterRequestParams("unknown", "key"))
        assertEquals(emptyList<Any>(), (missing as Resource.Success).data)
    }
}
