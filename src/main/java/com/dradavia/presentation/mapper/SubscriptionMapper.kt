/*
 * Converts subscription, trial and user-state domain models into the UI models used by the premium
 * and settings screens. The collection mapper drives the plan conversion: it computes each plan's
 * saving against the whole list, converts the base phase, then picks the monthly or annual builder
 * by billing period. Those builders choose a discounted or default model depending on whether a
 * discount exists. The trial and user-state mappers are one-to-one when branches.
 */
package com.dradavia.presentation.mapper

import com.dradavia.domain.model.subscriptions.Subscription
import com.dradavia.domain.model.subscriptions.TrialExpiration
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase
import com.dradavia.presentation.main.fragments.premium.model.BillingPhaseUIModel
import com.dradavia.presentation.main.fragments.premium.model.SavingUIModel
import com.dradavia.presentation.main.fragments.premium.model.SubscriptionDefault
import com.dradavia.presentation.main.fragments.premium.model.SubscriptionUIModel
import com.dradavia.presentation.main.fragments.premium.model.SubscriptionWithDiscount
import com.dradavia.presentation.main.fragments.settings.model.TrialExpirationSettingsUIModel
import com.dradavia.presentation.main.fragments.settings.model.UserSubscriptionStateSettingsUIModel
import com.dradavia.presentation.main.model.TrialExpirationUIModel

fun Collection<Subscription>.toUIModel(): List<SubscriptionUIModel> {
    return map { subscription ->
        val savingPercent = Subscription.calculateSavingPercent(subscription, toList())
        val basePlanModel = subscription.basePlan.toUIModel()
        when (subscription.basePlan.period) {
            is Subscription.BillingPeriod.Monthly -> subscription.toMonthUISubscription(basePlanModel, savingPercent)
            is Subscription.BillingPeriod.Annual -> subscription.toAnnualUISubscription(basePlanModel, savingPercent)
            is Subscription.BillingPeriod.Unknown -> throw IllegalArgumentException()
        }
    }
}

fun Subscription.toMonthUISubscription(basePlan: BillingPhaseUIModel, saving: Subscription.Saving):
        SubscriptionUIModel {
    // With a discount the plan shows the discounted phase next to the base plan and its saving.
    // Without one, the monthly default keeps only the base plan and drops the saving.
    return discount?.let {
        SubscriptionWithDiscount.MonthSubscriptionPlan(
            id = subscriptionId,
            basePlan = basePlan,
            billingPhase = discount.toUIModel(),
            saving = saving.toUiModel()
        )
    } ?: SubscriptionDefault.MonthSubscriptionPlan(
        id = subscriptionId,
        basePlan = basePlan
    )
}

fun Subscription.toAnnualUISubscription(
    basePlan: BillingPhaseUIModel,
    saving: Subscription.Saving
): SubscriptionUIModel {
    // Unlike the monthly default, the annual default still carries the saving, so a yearly plan
    // can show what it saves even with no discount.
    return discount?.let {
        SubscriptionWithDiscount.AnnualSubscriptionPlan(
            id = subscriptionId,
            basePlan = basePlan,
            billingPhase = discount.toUIModel(),
            saving = saving.toUiModel()
        )
    } ?: SubscriptionDefault.AnnualSubscriptionPlan(
        id = subscriptionId,
        basePlan = basePlan,
        saving = saving.toUiModel()
    )
}

fun Subscription.BillingPhase.toUIModel(): BillingPhaseUIModel {
    return BillingPhaseUIModel(
        priceFormatted = priceFormatted,
        amountMicros = amountMicros,
        currencySymbol = currencySymbol
    )
}

fun Subscription.Saving.toUiModel(): SavingUIModel{
    return SavingUIModel(
        percent = percent,
        amountMicros = amountMicros
    )
}

fun TrialExpiration.toUIModel(): TrialExpirationUIModel {
    return when (this) {
        is TrialExpiration.Trial.ExpireToday -> TrialExpirationUIModel.Trial.ExpireToday
        is TrialExpiration.Trial.ExpireTomorrow -> TrialExpirationUIModel.Trial.ExpireTomorrow
        is TrialExpiration.Trial.ExpireInDays -> TrialExpirationUIModel.Trial.ExpireInDays(days)
        is TrialExpiration.Expired -> TrialExpirationUIModel.Expired
    }
}

/**
 * Takes only Trial, so there is no Expired branch, and an expired trial gets no settings model
 * here.
 */
fun TrialExpiration.Trial.toSettingsUIModel(): TrialExpirationSettingsUIModel.Trial{
    return when (this) {
        is TrialExpiration.Trial.ExpireToday -> TrialExpirationSettingsUIModel.Trial.ExpireToday
        is TrialExpiration.Trial.ExpireTomorrow -> TrialExpirationSettingsUIModel.Trial.ExpireTomorrow
        is TrialExpiration.Trial.ExpireInDays -> TrialExpirationSettingsUIModel.Trial.ExpireInDays(days)
    }
}

/**
 * Maps each user state to the settings model of the same name, passing on its status, its voucher
 * expiration date or its trial model.
 */
fun GetUserSubscriptionStatusUseCase.UserState.toSettingUIModel(): UserSubscriptionStateSettingsUIModel {
    return when(this){
        is GetUserSubscriptionStatusUseCase.UserState.Subscriber -> UserSubscriptionStateSettingsUIModel.Subscriber(status)
        is GetUserSubscriptionStatusUseCase.UserState.NotASubscriber -> UserSubscriptionStateSettingsUIModel.NotASubscriber(status)
        is GetUserSubscriptionStatusUseCase.UserState.VoucherStarted -> UserSubscriptionStateSettingsUIModel.VoucherStarted(expirationDate)
        is GetUserSubscriptionStatusUseCase.UserState.TrialStarted -> UserSubscriptionStateSettingsUIModel.TrialStarted(getTrialModel())
    }
}
