/*
 * Maps RevenueCat purchase models into the app's domain subscription types. Subscription options
 * become Subscription objects built from their pricing phases, and each phase is converted through
 * the PricingPhase and Period mappers. Product identifiers are classified twice: into an offering
 * by an exact lookup in a fixed table, with a promo substring rule and a DEFAULT fallback, and
 * into a plan period by substring. CustomerInfo is reduced to one status: subscribed when any
 * subscription is active, expired when only past entitlements exist, and never subscribed
 * otherwise.
 */
package com.dradavia.data.mapper

import com.dradavia.domain.model.subscriptions.Subscription
import com.dradavia.domain.model.subscriptions.SubscriptionOffering
import com.dradavia.domain.model.subscriptions.SubscriptionOffering.*
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.SubscriptionOption

/**
 * The id is split on ":" into plan and offer; an id without ":" gives the whole id as
 * planId and a null offerId. When fullPricePhase is null the first pricing phase stands in,
 * which throws if there are no phases.
 */
fun SubscriptionOption.toDomain() = Subscription(
    planId = id.split(":").let { it.first() },
    offerId = id
        .split(":")
        .getOrNull(1),
    billingPeriods = pricingPhases.map { it.toDomain() },
    basePlan = fullPricePhase?.toDomain() ?: pricingPhases.map { it.toDomain() }.first(),
    freeTrial = freePhase?.toDomain(),
    discount = introPhase?.toDomain(),
)

/**
 * Copies the phase's price both as a display string and as a micros amount, so 4990000 micros
 * means 4.99 in currencyCode.
 */
internal fun PricingPhase.toDomain() = Subscription.BillingPhase(
    period = billingPeriod.toDomain(),
    priceFormatted = price.formatted,
    amountMicros = price.amountMicros,
    currencyCode = price.currencyCode,
)

/**
 * Only months and years are told apart, and the unit count is kept, so a three-month period gives
 * Monthly(3); days and weeks become Unknown.
 */
internal fun Period.toDomain() = when (unit) {
    Period.Unit.MONTH -> Subscription.BillingPeriod.Monthly(value)
    Period.Unit.YEAR -> Subscription.BillingPeriod.Annual(value)
    else -> Subscription.BillingPeriod.Unknown
}

/**
 * Keys are exact product identifiers in both the plan:offer form and the plain product form, with
 * monthly and annual variants pointing at the same offering, so a lookup must match the whole
 * string.
 */
private val subscriptionOfferingDictionary = mapOf(
    "cp_premium:cp-premium-monthly-pre-prem-users-special-offer" to SubscriptionOffering.PRE_PREMIUM_USER_SPECIAL_OFFER,
    "cp_premium:cp-premium-yearly-pre-prem-users-special-offer" to SubscriptionOffering.PRE_PREMIUM_USER_SPECIAL_OFFER,
    "com.coughpro.premium.oldusers.special.monthly" to SubscriptionOffering.PRE_PREMIUM_USER_SPECIAL_OFFER,
    "com.coughpro.premium.oldusers.special.annual" to SubscriptionOffering.PRE_PREMIUM_USER_SPECIAL_OFFER,
    "cp_premium:cp-premium-monthly-new-user-after-trial" to SubscriptionOffering.NEW_USERS,
    "cp_premium:cp-premium-yearly-new-user-after-trial" to SubscriptionOffering.NEW_USERS,
    "com.coughpro.premium.newusers.monthly" to SubscriptionOffering.NEW_USERS,
    "com.coughpro.premium.newusers.annual" to SubscriptionOffering.NEW_USERS,
    "cp_premium:cp-premium-monthly-new-user-after-trial-with-1-month-free" to SubscriptionOffering.DEFAULT_WITH_A_MONTH_TRIAL,
    "cp_premium:cp-premium-yearly-new-user-after-trial-with-1-month-free" to SubscriptionOffering.DEFAULT_WITH_A_MONTH_TRIAL,
    "com.coughpro.premium.newusers.extratrial.annual" to SubscriptionOffering.DEFAULT_WITH_A_MONTH_TRIAL,
    "com.coughpro.premium.newusers.extratrial.monthly" to SubscriptionOffering.DEFAULT_WITH_A_MONTH_TRIAL,
    "cp_premium:cp-premium-monthly-pre-prem-users" to SubscriptionOffering.PRE_PREMIUM_USERS,
    "cp_premium:cp-premium-yearly-pre-prem-users" to SubscriptionOffering.PRE_PREMIUM_USERS,
    "com.coughpro.premium.oldusers.monthly" to SubscriptionOffering.PRE_PREMIUM_USERS,
    "com.coughpro.premium.oldusers.annual" to SubscriptionOffering.PRE_PREMIUM_USERS,
)

/**
 * Any unrecognised identifier yields DEFAULT, and no identifier here yields PROMOTION.
 */
internal fun SubscriptionOffering.Companion.fromId(id: String) = when (id) {
    "new_users" -> NEW_USERS
    "pre_premium_users" -> PRE_PREMIUM_USERS
    "default_with_1_month_trial" -> DEFAULT_WITH_A_MONTH_TRIAL
    "pre_premium_users_special_offer" -> PRE_PREMIUM_USER_SPECIAL_OFFER
    else -> DEFAULT
}

internal fun SubscriptionOffering.Companion.findByProductId(id: String?) = when {
    id.isNullOrBlank() -> DEFAULT
    // Checked before the table lookup: a promo id is matched by substring, while every other id
    // must equal a table key or falls back to DEFAULT.
    id.contains("rc_promo_Premium_") -> PROMOTION
    else -> subscriptionOfferingDictionary[id] ?: DEFAULT
}

internal fun SubscriptionStatus.PlanPeriod.Companion.findByProductId(id: String?): SubscriptionStatus.PlanPeriod =
    when {
        id == null -> SubscriptionStatus.PlanPeriod.UNKNOWN
        // Order matters: an id containing both "monthly" and "annual" is MONTHLY, and a blank id
        // reaches the else branch as UNKNOWN.
        id.contains("monthly") -> SubscriptionStatus.PlanPeriod.MONTHLY
        id.contains("yearly").or(id.contains("annual")) -> SubscriptionStatus.PlanPeriod.ANNUAL
        else -> SubscriptionStatus.PlanPeriod.UNKNOWN
    }

fun CustomerInfo.toDomain(): SubscriptionStatus = when {
    activeSubscriptions.isNotEmpty() -> {
        // The last active product id and the last active entitlement are taken separately;
        // entries.last() requires at least one active entitlement.
        val productId = activeSubscriptions.last()
        val entitlement = entitlements.active.entries.last()
        // Play Store, App Store and Stripe are the only stores that get the management URL; every
        // other store maps to Unknown.
        val store: SubscriptionStatus.Store = when (entitlement.value.store) {
            Store.PLAY_STORE -> SubscriptionStatus.Store.Google(managementUrl = managementURL?.toString())
            Store.APP_STORE -> SubscriptionStatus.Store.Apple(managementUrl = managementURL?.toString())
            Store.STRIPE -> SubscriptionStatus.Store.Web(managementUrl = managementURL?.toString())
            else -> SubscriptionStatus.Store.Unknown
        }
        val entitlementIdentifier = entitlement.value.identifier

        SubscriptionStatus.Subscribed(
            subscriptionId = productId,
            entitlementId = entitlementIdentifier,
            offering = SubscriptionOffering.findByProductId(productId),
            subscribedDate = entitlement.value.latestPurchaseDate.toInstant(),
            expiration = entitlement.value.expirationDate?.let { date ->
                SubscriptionStatus.Expiration.Expires(date.toInstant())
            } ?: SubscriptionStatus.Expiration.Never,
            isCanceled = entitlement.value.unsubscribeDetectedAt != null,
            store = store,
            period = SubscriptionStatus.PlanPeriod.findByProductId(productId),
            originalPurchaseDate = entitlement.value.originalPurchaseDate.toInstant(),
        )
    }

    entitlements.all.isNotEmpty() -> {
        // Picks the entitlement that expires last, with a null expiration counted as epoch 0;
        // given dates at 1000 and 2000 ms the 2000 one wins, and undated entitlements rank lowest.
        val entitlement = entitlements.all.values.maxBy { it.expirationDate?.toInstant()?.toEpochMilli() ?: 0 }
        entitlement.expirationDate?.toInstant().let { expiration ->
            SubscriptionStatus.NotSubscribed.Expired(
                offering = SubscriptionOffering.findByProductId(entitlement.productPlanIdentifier),
                period = SubscriptionStatus.PlanPeriod.findByProductId(entitlement.productPlanIdentifier),
                expiration = expiration?.let { expires -> SubscriptionStatus.Expiration.Expires(expires) }
                    ?: SubscriptionStatus.Expiration.Never,
            )
        }
    }

    else -> {
        // Reached only when there are no active subscriptions and no entitlements at all.
        SubscriptionStatus.NotSubscribed.NeverBeen
    }
}
