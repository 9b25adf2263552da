/*
 * Turns a Firestore user document into an immutable UserDTO and answers simple questions about it.
 * ofDocumentSnapshot reads each top-level field by name, leaving absent ones null. It hands the
 * premium_transition map to PremiumTransition.ofMap and the nested Facebook fields to
 * getFacebookDeprecationData. Raw values for reminder state and promotion reason go to their
 * domain factories. The companion lists the document's field names, and the helper methods apply
 * null-safe defaults to the stored values.
 */
package com.dradavia.data.datasource.remote.remote.user.dto

import com.dradavia.domain.model.subscriptions.PaymentReminderState
import com.dradavia.domain.model.subscriptions.PromotionReason
import com.dradavia.domain.model.user.FacebookDeprecationData
import com.dradavia.util.extension.toLocalDateTime
import com.google.firebase.firestore.DocumentSnapshot
import java.time.LocalDateTime
import java.time.ZoneId

data class UserDTO(
    val userId: String,
    val appVersion: String?,
    val acceptedToSVersion: Int?,
    val rateAppShowed: Boolean?,
    val language: String?,
    val onBoardingProgress: Map<String, Boolean>?,
    val lastReachedAchievement: Map<String, String>?,
    val userPremiumTransition: PremiumTransition,
    val paymentNotificationPermissionState: PaymentReminderState,
    val trialStartDate: LocalDateTime?,
    val isPrePremiumSignUp: Boolean?,
    val promotionReason: PromotionReason,
    val facebookDeprecationData: FacebookDeprecationData,
) {

    /**
     * Yields false when the map is null, the key is absent or its value is null. For example, a
     * user document without progressive_onboarding gives false for every key.
     */
    fun isProgressiveOnBoardingPassed(key: String): Boolean =
        onBoardingProgress?.getOrDefault(key, false) ?: false

    // Differs from the property getter only by return type, so both can coexist on the JVM.
    fun getLastReachedAchievement(): String? =
        lastReachedAchievement?.get(USER_LAST_ACHIEVEMENT_KEY)

    /**
     * A trial counts as started as soon as any start timestamp was read.
     */
    fun isUserStartedTrial(): Boolean = trialStartDate != null

    companion object {
        const val USER_APP_VERSION_KEY = "app_version"
        const val USER_TOS_ACCEPTED_VERSION_KEY = "accepted_tos_version"
        const val USER_ON_BOARDING_KEY = "progressive_onboarding"
        const val USER_LOCALE_LANG_KEY = "locale_language"
        const val USER_RATE_SHOWED_KEY = "rate_showed"
        const val USER_ACHIEVEMENTS_KEY = "achievements"
        const val USER_LAST_ACHIEVEMENT_KEY = "last_completed_time_tracked_achievement"
        /**
         * The same key is read inside the premium_transition map rather than at the document's top
         * level.
         */
        const val USER_IS_COUNT_ME_IN_KEY = "is_subscribed_to_special_pricings"
        const val USER_PREMIUM_TRANSITION_KEY = "premium_transition"
        const val USER_TRIAL_REMINDER_KEY = "is_trial_ends_reminder_set_up"
        const val USER_TRIAL_START_DATE_KEY = "trial_start_date"
        const val USER_PRE_PREMIUM_SIGN_UP_KEY = "is_pre_premium_sign_up"
        const val RC_PROMOTION_REASON = "rc_promotion_reason"
        const val FACEBOOK_DEPRECATION_DATA = "deprecating_facebook_data"
        /**
         * These two names are keys nested under deprecating_facebook_data, not top-level fields.
         */
        const val FACEBOOK_DEPRECATION_DATA_NOTIFICATIONS_COUNT =
            "number_of_notifications_shown"
        const val FACEBOOK_DEPRECATION_DATA_LAST_DATE = "last_shown_date"
    }

    data class PremiumTransition(val isCountMeInPremiumTransition: Boolean) {
        /**
         * This empty companion exists only so that ofMap can be called as PremiumTransition.ofMap.
         */
        companion object
    }
}

fun UserDTO.PremiumTransition.Companion.ofMap(data: Map<String, Any>?): UserDTO.PremiumTransition {
    val isSubscribedToSpecialPricingsKey = "is_subscribed_to_special_pricings"
    // A null map gives null here, and a value that is not a Boolean becomes null after the as?
    // cast. Both end as false, so {"is_subscribed_to_special_pricings": "yes"} gives false.
    val isSubscribedToSpecialPricings = data?.getOrDefault(isSubscribedToSpecialPricingsKey, false)
    return UserDTO.PremiumTransition(
        isCountMeInPremiumTransition = (isSubscribedToSpecialPricings as? Boolean) ?: false
    )
}

fun UserDTO.Companion.ofDocumentSnapshot(snapshot: DocumentSnapshot): UserDTO {
    // The user id comes from the document's id, not from a stored field.
    val id = snapshot.id
    val appVersion = snapshot.getString("app_version")
    // Firestore returns integers as Long, so the value is narrowed to Int.
    val acceptedTosVersion = snapshot.getLong("accepted_tos_version")?.toInt()
    val rateShowed = snapshot.getBoolean("rate_showed")
    val localeLanguage = snapshot.getString("locale_language")
    // The casts are unchecked: keys and values are assumed to be of the declared types but are not
    // verified.
    val progressiveOnboarding = snapshot["progressive_onboarding"] as? Map<String, Boolean>?
    val achievements = snapshot["achievements"] as? Map<String, String>?
    val premiumTransition = snapshot["premium_transition"] as? Map<String, Any>
    // A missing flag reaches PaymentReminderState.from as null, and that factory decides the
    // resulting state.
    val isTrialEndsReminderSetup =
        PaymentReminderState.from(snapshot.getBoolean("is_trial_ends_reminder_set_up"))
    val trialStartDate = snapshot.getTimestamp("trial_start_date")?.toLocalDateTime()
    val isPreSubscriptionSignIn = snapshot.getBoolean("is_pre_premium_sign_up")
    return UserDTO(
        userId = id,
        appVersion = appVersion,
        acceptedToSVersion = acceptedTosVersion,
        rateAppShowed = rateShowed,
        language = localeLanguage,
        onBoardingProgress = progressiveOnboarding,
        lastReachedAchievement = achievements,
        userPremiumTransition = UserDTO.PremiumTransition.ofMap(premiumTransition),
        paymentNotificationPermissionState = isTrialEndsReminderSetup,
        trialStartDate = trialStartDate,
        isPrePremiumSignUp = isPreSubscriptionSignIn,
        promotionReason = snapshot.getString("rc_promotion_reason")
            .let { PromotionReason.from(it) },
        facebookDeprecationData = snapshot.getFacebookDeprecationData(),
    )
}

/**
 * The dotted paths read fields nested inside the deprecating_facebook_data map. A user never shown
 * the notice gets LocalDateTime.MIN and a count of 0.
 */
private fun DocumentSnapshot.getFacebookDeprecationData(): FacebookDeprecationData {
    // The timestamp is converted in the device's default zone. The MIN fallback makes any real
    // date compare as later.
    val latestTime = getTimestamp("deprecating_facebook_data.last_shown_date")
        ?.toLocalDateTime(ZoneId.systemDefault())
        ?: LocalDateTime.MIN
    val numberOfTimes = getLong("deprecating_facebook_data.number_of_notifications_shown")?.toInt()
        ?: 0
    return FacebookDeprecationData(
        lastShownDate = latestTime,
        notificationsCount = numberOfTimes
    )
}
