/*
 * Exposes subscription status as a Flow and through a suspend getter whose cached flag defaults to
 * true. It also lists the purchasable subscriptions in two ways. getAvailableSubscriptions is
 * declared to throw RevenueCat's PurchasesException. getAvailableSubscriptionOfferings instead
 * returns a Result that maps each offering to its subscriptions.
 */
package com.dradavia.domain.repository

import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.Subscription
import com.dradavia.domain.model.subscriptions.SubscriptionOffering
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.revenuecat.purchases.PurchasesException

import kotlin.jvm.Throws

import kotlinx.coroutines.flow.Flow

interface ISubscriptionRepository {

    fun getSubscriptionStatusFlow(): Flow<SubscriptionStatus>

    suspend fun getSubscriptionStatus(cached: Boolean = true): SubscriptionStatus

    @Throws(PurchasesException::class)
    suspend fun getAvailableSubscriptions(): List<Subscription>

    suspend fun getAvailableSubscriptionOfferings(): Result<Map<SubscriptionOffering, List<Subscription>>>
}
