/*
 * Runs the trial, voucher and account-deletion paths through the DataLayerTest fixture.
 * StartTrialUseCase records the start on the backend. DefineTrialExpirationUseCase uses the
 * backend when the network state it is given is connected, and the user document's start date when
 * it is not. RedeemVoucherUseCase turns each kind of refused code into its own exception type.
 * Tests write the trial start straight into the user document when they need a given age.
 */
package com.dradavia.domain.usecase.subscription

import com.dradavia.Configs
import com.dradavia.data.DataLayerTest
import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.subscription.RedeemVoucherUseCase.VoucherParams
import com.dradavia.domain.usecase.subscription.trial.DefineTrialExpirationUseCase
import com.dradavia.domain.usecase.subscription.trial.DefineTrialExpirationUseCase.DefineTrialExpirationUseCaseParams
import com.dradavia.domain.usecase.subscription.trial.StartTrialUseCase
import com.dradavia.exception.error.Exceptions
import com.dradavia.util.connectivity.model.NetworkState
import com.google.firebase.Timestamp
import com.google.firebase.firestore.SetOptions
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class TrialAndVoucherTest : DataLayerTest() {

    /**
     * Merges a trial_start_date `days` days before now into the user document, at whole-second
     * precision.
     */
    private fun trialStartedDaysAgo(days: Long) = runBlocking {
        // Current epoch seconds minus the days in seconds; 8 days is 691200 seconds back.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.DAYS.toSeconds(days)
        data.userDocument.set(mapOf("trial_start_date" to Timestamp(seconds, 0)), SetOptions.merge()).await()
    }

    @Test
    fun `a started trial is active online from the backend and offline from the start date`() = runBlocking {
        val status = StartTrialUseCase(data.userRepository, data.subscriptionRepository).execute(UseCase.EmptyParams)
        // the trial itself gives no entitlement: the store still answers unpaid
        assertEquals(SubscriptionStatus.NotSubscribed.NeverBeen, (status as Result.Success).data)
        // The backend now holds a trial start for this user.
        assertTrue(data.backend.trialStartOf(data.uid) != null)
        // The offline check below reads the stored start date, so it is brought up to date first.
        data.userRepository.updateUserTrialStartDate()

        val define = DefineTrialExpirationUseCase(data.userRepository, Configs)
        // The network state is passed in, not read from the device, so each call picks its branch
        // directly.
        val online = define.execute(DefineTrialExpirationUseCaseParams(NetworkState.ConnectedState.Connected(ShadowNetworkCapabilities.newInstance())))
        assertTrue((online as Result.Success).data.isTrailActive)
        val offline = define.execute(DefineTrialExpirationUseCaseParams(NetworkState.NotConnectedState))
        assertTrue((offline as Result.Success).data.isTrailActive)
        // The trial has just started, so the time left lies between six and seven days.
        assertTrue(offline.data.millisLeft in TimeUnit.DAYS.toMillis(6)..TimeUnit.DAYS.toMillis(7))
    }

    @Test
    fun `offline, a trial started eight days ago has ended, and one never started is an error`() = runBlocking {
        val define = DefineTrialExpirationUseCase(data.userRepository, Configs)
        // Offline, with no start date stored, the use case returns an error.
        assertTrue(define.execute(DefineTrialExpirationUseCaseParams(NetworkState.NotConnectedState)) is Result.Error)

        trialStartedDaysAgo(8)
        val offline = define.execute(DefineTrialExpirationUseCaseParams(NetworkState.NotConnectedState))
        // A start eight days back means the trial is over.
        assertFalse((offline as Result.Success).data.isTrailActive)

        // a second start is refused by the backend
        val start = StartTrialUseCase(data.userRepository, data.subscriptionRepository)
        // The backend accepts the first start even with a date already in the document.
        assertTrue(start.execute(UseCase.EmptyParams) is Result.Success)
        // The backend refuses a second start for the same user.
        assertTrue(start.execute(UseCase.EmptyParams) is Result.Error)
    }

    @Test
    fun `a voucher is redeemed once, and unknown, expired and used vouchers get their own errors`() = runBlocking {
        val redeem = RedeemVoucherUseCase(data.userRepository, data.subscriptionRepository)
        assertTrue(redeem.execute(VoucherParams("ABCDEFGH")) is Result.Success)

        // Runs one redemption and casts to Result.Error; a Success fails the test with a
        // ClassCastException.
        fun error(code: String) = ((runBlocking { redeem.execute(VoucherParams(code)) }) as Result.Error).exception
        // Redeeming the same code again is refused as already used.
        assertTrue(error("ABCDEFGH") is Exceptions.VoucherAlreadyUsedException)
        assertTrue(error("ZZZZZZZZ") is Exceptions.VoucherNotExistException)
        assertTrue(error("EXPEXPD2") is Exceptions.VoucherExpiredException)
    }

    @Test
    fun `a deleted user is gone from the backend`() = runBlocking {
        // Deleting the user succeeds and the backend marks the account deleted.
        assertEquals(Result.Success(Unit), data.userRepository.deleteUser())
        assertTrue(data.backend.isDeleted(data.uid))
        // After deletion, starting a trial fails.
        assertTrue(data.userRepository.startTrial() is Result.Error)
    }
}
