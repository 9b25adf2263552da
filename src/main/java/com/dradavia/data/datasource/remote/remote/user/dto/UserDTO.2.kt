package com.dradavia.data.datasource.remote.remote.user.dto

import com.dradavia.domain.model.subscriptions.PaymentReminderState
import com.dradavia.domain.model.subscriptions.PromotionReason
import com.dradavia.domain.model.user.FacebookDeprecationData
import com.dradavia.util.extension.toLocalDateTime
import com.google.firebase.firestore.DocumentSnapshot
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * A null map or a missing or non-Boolean value all yield false, so a malformed document never
 * fails parsing.
 */
fun UserDTO.PremiumTransition.Companion.ofMap(data: Map<String, Any>?): UserDTO.PremiumTransition {
    val isSubscribedToSpecialPricingsKey = "is_subscribed_to_special_pricings"
    val isSubscribedToSpecialPricings = data?.getOrDefault(isSubscribedToSpecialPricingsKey, false)
    return UserDTO.PremiumTransition(
        isSubscribedToSpecialPricings = (isSubscribedToSpecialPricings as? Boolean) ?: false
    )
}

/**
 * Every field except the id may be absent; absent fields stay null unless a mapper or helper
 * substitutes a default.
 */
fun UserDTO.Companion.ofDocumentSnapshot(snapshot: DocumentSnapshot): UserDTO {
    val id = snapshot.id
    val appVersion = snapshot.getString("app_version")
    // Firestore stores integers as Long, so the version is read as Long and narrowed to Int.
    val acceptedTosVersion = snapshot.getLong("accepted_tos_version")?.toInt()
    val rateShowed = snapshot.getBoolean("rate_showed")
    val localeLanguage = snapshot.getString("locale_language")
    // The cast is unchecked: keys and values are assumed to be String and Boolean but are not
    // verified.
    val progressiveOnboarding = snapshot["progressive_onboarding"] as? Map<String?, Boolean?>?
    val achievements = snapshot["achievements"] as? Map<String?, Boolean?>?
    val premiumTransition = snapshot["premium_transition"] as? Map<String, Any>
    val isTrialEndsReminderSetup =
        PaymentReminderState.from(snapshot.getBoolean("is_trial_ends_reminder_set_up"))
    val trialStartDate = snapshot.getTimestamp("trial_start_date")?.toLocalDateTime()
    val isPreSubscriptionSignIn = snapshot.getBoolean("is_pre_premium_sign_up")
    return UserDTO(
        userId = id,
        appVersion = appVersion,
        acceptedTosVersion = acceptedTosVersion,
        rateShowed = rateShowed,
        languageCode = localeLanguage,
        pendingConfirmations = progressiveOnboarding,
        achievements = achievements,
        premiumTransition = UserDTO.PremiumTransition.ofMap(premiumTransition),
        paymentReminderState = isTrialEndsReminderSetup,
        trialStartDate = trialStartDate,
        isPreSubscriptionSignUp = isPreSubscriptionSignIn,
        promotionReason = snapshot.getString("rc_promotion_reason")
            .let { PromotionReason.from(it) },
        facebookDeprecationData = snapshot.getFacebookDeprecationData(),
    )
}

private fun DocumentSnapshot.getFacebookDeprecationData(): FacebookDeprecationData {
    // The dotted path reads a field nested inside the deprecating_facebook_data map.
    val latestTime = getTimestamp("deprecating_facebook_data.last_shown_date")
        ?.toLocalDateTime(ZoneId.systemDefault())
        ?: LocalDateTime.MIN
    // A missing count is treated as zero notifications shown.
    val numberOfTimes = getLong("deprecating_facebook_data.number_of_notifications_shown")?.toInt()
        ?: 0
    return FacebookDeprecationData(
        lastShownDate = latestTime,
        numberOfNotificationsShown = numberOfTimes
    )
}
