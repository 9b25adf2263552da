/*
 * Buys a subscription through the activity that ActivityProvider currently holds and turns the
 * outcome into a Result. It looks up the activity, buys via Purchases.subscribeWithProductId and
 * maps the returned customer info to a domain SubscriptionStatus. It can then tell the activity
 * about the outcome if that activity implements ISubscriptionConfirmator.
 */
package com.dradavia.util.subscriptions

import android.content.ActivityNotFoundException
import com.dradavia.data.mapper.toDomain
import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.runners.ISubscriptionPurchaseManager
import com.dradavia.presentation.core.navigation.ActivityProvider
import com.dradavia.util.extension.loge
import com.revenuecat.purchases.Purchases
import javax.inject.Inject

class SubscriptionPurchaseManager
    @Inject
    constructor(
        private val activityProvider: ActivityProvider,
    ) : ISubscriptionPurchaseManager {
        override suspend fun subscribeWithId(
            subscriptionId: String,
            triggerSuccessConfirmation: Boolean,
            triggerError: Boolean,
        ): Result<SubscriptionStatus> {
            val subscriptionActivity = activityProvider.currentActivity.get()

            // With no current activity, no purchase is attempted and an ActivityNotFoundException
            // is returned as the error.
            if (subscriptionActivity == null) {
                return Result.Error(ActivityNotFoundException())
            }

            val result =
                try {
                    val result = Purchases.subscribeWithProductId(subscriptionActivity, subscriptionId)
                    val status = result.customerInfo.toDomain()
                    Result.Success(status)
                } catch (e: Exception) {
                    loge(e)
                    Result.Error(e)
                }

            // Callbacks need both the flag and an ISubscriptionConfirmator activity. Since the
            // result is either Success or Error, at most one callback runs.
            if (triggerSuccessConfirmation && subscriptionActivity is ISubscriptionConfirmator && result is Result.Success<SubscriptionStatus>) {
                subscriptionActivity.onSubscriptionConfirmation(result.data)
            }
            if (triggerError && subscriptionActivity is ISubscriptionConfirmator && result is Result.Error) {
                subscriptionActivity.onSubscriptionError(result.exception)
            }
            return result
        }
    }
