package com.dradavia.data.repository.subscription

import com.dradavia.data.mapper.fromId
import com.dradavia.data.mapper.toDomain
import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.Subscription
import com.dradavia.domain.model.subscriptions.SubscriptionOffering
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.util.extension.loge
import com.dradavia.util.subscriptions.availableSubscriptionOptions
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.SubscriptionOption
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

class SubscriptionRepository @Inject constructor() : ISubscriptionRepository {

    /**
     * Exceptions from the options call reach the caller here, whereas
     * getAvailableSubscriptionOfferings wraps them in Result.Error.
     */
    @Throws(PurchasesException::class)
    override suspend fun getAvailableSubscriptions(): List<Subscription> =
        Purchases.availableSubscriptionOptions().values.flatMap { options ->
            options.map { it.toDomain() }
        }

    override suspend fun getAvailableSubscriptionOfferings() =
        try {
            Result.Success(
                Purchases.availableSubscriptionOptions().mapKeys { (key, _) ->
                    SubscriptionOffering.fromId(key)
                }.mapValues { (_, value) ->
                    value.map { it.toDomain() }
                }
            )
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }

    override suspend fun getSubscriptionStatus(cached: Boolean): SubscriptionStatus =
        try {
            // cached true uses the default cache policy, false forces FETCH_CURRENT; a failed
            // fetch is logged and, like a null result, yields NeverBeen.
            Purchases.sharedInstance.awaitCustomerInfo(
                if (cached) CacheFetchPolicy.default() else CacheFetchPolicy.FETCH_CURRENT
            )
        } catch (e: Exception) {
            loge(e)
            null
        }?.toDomain() ?: SubscriptionStatus.NotSubscribed.NeverBeen

    /**
     * Debouncing by 100 ms drops any status followed by another within that window, so an initial
     * send quickly followed by a listener update reaches collectors only as the update.
     */
    override fun getSubscriptionStatusFlow(): Flow<SubscriptionStatus> =
        callbackFlow {
            val listener = UpdatedCustomerInfoListener { trySend(it.toDomain()) }
            try {
                // The current status is sent before the listener is registered, so collectors get
                // a value without waiting for a change.
                trySend(
                    getSubscriptionStatus()
                )
            } catch (e: Exception) { loge(e) }

            Purchases.sharedInstance.setUpdatedCustomerInfoListener(listener)
            // awaitClose keeps the flow open until cancellation, then removes the listener from
            // the shared instance.
            awaitClose { Purchases.sharedInstance.removeUpdatedCustomerInfoListener() }
        }.debounce(100L)
}
