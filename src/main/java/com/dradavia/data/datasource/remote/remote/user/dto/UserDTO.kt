package com.dradavia.data.datasource.remote.remote.user.dto

import com.dradavia.domain.model.subscriptions.PaymentReminderState
import com.dradavia.domain.model.subscriptions.PromotionReason
import com.dradavia.domain.model.user.FacebookDeprecationData
import java.time.LocalDateTime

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
     * Returns false when the progress map is null or lacks the key, so an unknown step counts as
     * not passed.
     */
    fun isProgressiveOnBoardingPassed(key: String): Boolean =
        onBoardingProgress?.getOrDefault(key, false) ?: false

    // Differs from the property getter only by return type, so both can coexist on the JVM.
    fun getLastReachedAchievement(): String? =
        lastReachedAchievement?.get(USER_LAST_ACHIEVEMENT_KEY)

    /**
     * Only presence matters: a non-null start date means a trial has begun, whatever its value.
     */
    fun isUserStartedTrial(): Boolean = trialStartDate != null

    /**
     * Field keys of the stored user record; the facebook deprecation count and last date keys name
     * entries inside the deprecating_facebook_data entry.
     */
    companion object {
        const val USER_APP_VERSION_KEY = "app_version"
        const val USER_TOS_ACCEPTED_VERSION_KEY = "accepted_tos_version"
        const val USER_ON_BOARDING_KEY = "progressive_onboarding"
        const val USER_LOCALE_LANG_KEY = "locale_language"
        const val USER_RATE_SHOWED_KEY = "rate_showed"
        const val USER_ACHIEVEMENTS_KEY = "achievements"
        const val USER_LAST_ACHIEVEMENT_KEY = "last_completed_time_tracked_achievement"
        const val USER_IS_COUNT_ME_IN_KEY = "is_subscribed_to_special_pricings"
        const val USER_PREMIUM_TRANSITION_KEY = "premium_transition"
        const val USER_TRIAL_REMINDER_KEY = "is_trial_ends_reminder_set_up"
        const val USER_TRIAL_START_DATE_KEY = "trial_start_date"
        const val USER_PRE_PREMIUM_SIGN_UP_KEY = "is_pre_premium_sign_up"
        const val RC_PROMOTION_REASON = "rc_promotion_reason"
        const val FACEBOOK_DEPRECATION_DATA = "deprecating_facebook_data"
        const val FACEBOOK_DEPRECATION_DATA_NOTIFICATIONS_COUNT =
            "number_of_notifications_shown"
        const val FACEBOOK_DEPRECATION_DATA_LAST_DATE = "last_shown_date"
    }

    /**
     * The empty companion object is declared so extension functions can be attached to
     * PremiumTransition's companion.
     */
    data class PremiumTransition(val isCountMeInPremiumTransition: Boolean) {
        companion object
    }
}
