/*
 * Contract for buying a subscription by id, with flags choosing whether a success confirmation or
 * an error gets triggered.
 */
package com.dradavia.domain.runners

import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.SubscriptionStatus

interface ISubscriptionPurchaseManager {

    suspend fun subscribeWithId(
        subscriptionId: String,
        triggerSuccessConfirmation: Boolean = true,
        triggerError: Boolean = true
    ): Result<out SubscriptionStatus>

}
