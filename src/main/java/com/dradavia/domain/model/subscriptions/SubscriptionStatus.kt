/*
 * Represents a user's subscription state as a closed hierarchy: Subscribed holds the active plan's
 * details, while the NotSubscribed cases tell apart why there is no access. Subscribed and Expired
 * both use PlanPeriod and Expiration.
 */
package com.dradavia.domain.model.subscriptions

import java.time.Instant

sealed class SubscriptionStatus {
    data class Subscribed(
        val subscriptionId: String,
        val entitlementId: String,
        val offering: SubscriptionOffering,
        val subscribedDate: Instant,
        val expiration: Expiration,
        val isCanceled: Boolean,
        val store: Store,
        val period: PlanPeriod,
        val originalPurchaseDate: Instant,
    ) : SubscriptionStatus() {

        /**
         * A plan that never expires maps to Instant.MAX, so comparing dates ranks it after any
         * real expiration.
         */
        val expirationDate: Instant
            get() = (expiration as? Expiration.Expires)?.date ?: Instant.MAX
    }

    sealed class NotSubscribed : SubscriptionStatus() {
        object VoucherFinished : NotSubscribed()
        object NeverBeen : NotSubscribed()
        data class Expired(
            val offering: SubscriptionOffering,
            val period: PlanPeriod,
            val expiration: Expiration,
        ) : NotSubscribed()

        /**
         * False for VoucherFinished and Expired, and true for the other cases such as NeverBeen
         * and TrialFinished.
         */
        val isNeedMoreTimeAvailable: Boolean
            get() {
                return this !is VoucherFinished && this !is Expired
            }

        object TrialFinished : NotSubscribed()
    }

    enum class PlanPeriod(val readableName: String) {
        MONTHLY("Monthly"),
        ANNUAL("Annual"),
        UNKNOWN("Unknown");

        companion object
    }

    sealed class Expiration {
        object Never : Expiration()
        data class Expires(val date: Instant) : Expiration()
    }

    /**
     * Unknown always has a null management URL; the other stores may also hold null.
     */
    sealed class Store(val managementUrl: String?) {
        class Google(managementUrl: String?) : Store(managementUrl)
        class Apple(managementUrl: String?) : Store(managementUrl)
        class Web(managementUrl: String?) : Store(managementUrl)
        object Unknown : Store(null)
    }
}
