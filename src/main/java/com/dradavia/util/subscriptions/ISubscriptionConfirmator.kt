/*
 * Callback contract for reporting a confirmed subscription status or an error raised during
 * confirmation.
 */
package com.dradavia.util.subscriptions

import com.dradavia.domain.model.subscriptions.SubscriptionStatus

interface ISubscriptionConfirmator {
    fun onSubscriptionConfirmation(status: SubscriptionStatus)
    fun onSubscriptionError(error: Throwable)
}
