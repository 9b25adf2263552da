/*
 * Defines the closed set of analytics events the app can report, each with a fixed event name, an
 * optional parameter map and the providers it goes to. Events without parameters are singleton
 * objects, and events that need context are classes whose constructors turn small sealed value
 * types into map entries. Grouping objects such as Premium or Auth only namespace the events and
 * are not events themselves. Calling send() on an event passes that same event to each of its
 * providers' logEvent in list order, and every event shown here uses the same three-provider list.
 */
package com.dradavia.util.analytics

/**
 * Only send() reads providers, which is private, while eventName and paramsMap are public.
 * paramsMap defaults to null rather than an empty map when an event has no parameters. Its values
 * are Any, so entries below hold String, Int or Boolean values unchanged.
 */
sealed class AnalyticEvent(
    val eventName: String,
    private val providers: List<AnalyticsProvider>,
    val paramsMap: Map<String, Any>? = null
) {
    companion object {
        /**
         * The list order here sets the order in which send() calls the providers: Firebase first,
         * then Amplitude, then CustomerIO. The companion is private but still visible to the
         * subclasses below because they are nested inside this class.
         */
        private val allProviders =
            listOf(AnalyticsProvider.FirebaseProvider, AnalyticsProvider.AmplitudeProvider, AnalyticsProvider.CustomerIOProvider)
    }

    /**
     * Always builds a one-entry map under the key "screen". For example,
     * PrivacyPolicy(ScreenType.Menu) gives the name "privacy_policy_clicked" and the params
     * {"screen": "menu"}. It is open so that the policy and how-it-works events can reuse it.
     */
    open class EventWithScreenType(
        eventName: String,
        screenType: ScreenType
    ) : AnalyticEvent(
        eventName = eventName,
        providers = allProviders,
        paramsMap = mapOf("screen" to screenType.type)
    )

    /**
     * A plain object, not an AnalyticEvent, so it cannot be sent. It only groups the nested event
     * objects under one name.
     */
    object ProgressiveOnBoarding {

        /**
         * Each object event is a single shared instance with paramsMap left null, so every send of
         * it reports the same name with no parameters.
         */
        object VideoTutorialTipView : AnalyticEvent(
            eventName = "video_tutorials_tip_view",
            providers = allProviders
        )

        object VideoTutorialTipWatchClick : AnalyticEvent(
            eventName = "video_tutorials_tip_watch_click",
            providers = allProviders
        )

        object VideoTutorialTipDenyClick : AnalyticEvent(
            eventName = "video_tutorials_tip_deny_click",
            providers = allProviders
        )

        object StartStopTrackingTipView : AnalyticEvent(
            eventName = "start_stop_tracking_tip_view",
            providers = allProviders
        )
    }

    object HelpCenter {
        object TutorialListView : AnalyticEvent(
            eventName = "video_tutorials_list_view",
            providers = allProviders
        )

        object TutorialVideoView : AnalyticEvent(
            eventName = "video_tutorials_video_view",
            providers = allProviders
        )

        object FAQClicked : AnalyticEvent(
            eventName = "faq_clicked",
            providers = allProviders
        )
    }

    object AppUpdate {

        /**
         * Each construction builds a new map. For example, UpdateAppView(UpdateAppViewType.Second)
         * gives {"view": "second"}. ForceUpdateClicked below uses the same key and values under a
         * different event name.
         */
        class UpdateAppView(updateAppViewType: UpdateAppViewType) : AnalyticEvent(
            eventName = "force_update_view",
            providers = allProviders,
            paramsMap = mapOf("view" to updateAppViewType.value)
        )

        class ForceUpdateClicked(updateAppViewType: UpdateAppViewType) : AnalyticEvent(
            eventName = "force_update_clicked",
            providers = allProviders,
            paramsMap = mapOf("view" to updateAppViewType.value)
        )

        /**
         * Carries no "view" parameter, unlike the two update events above.
         */
        object ReminderMeLaterClicked : AnalyticEvent(
            eventName = "force_update_remind_later_clicked",
            providers = allProviders
        )

        /**
         * Being sealed, it limits the view values to First and Second, and its value string is
         * what ends up in the map.
         */
        sealed class UpdateAppViewType(val value: String) {
            object First : UpdateAppViewType("first")
            object Second : UpdateAppViewType("second")
        }
    }

    object Achievements {

        object AchievementsView : AnalyticEvent(
            eventName = "achievements_screen_view",
            providers = allProviders
        )

        /**
         * The milestone string goes into the map as given, with no check, so an empty string is
         * sent unchanged.
         */
        class AchievementAchievedScreenView(
            milestone: String
        ) : AnalyticEvent(
            eventName = "achievement_earned_screen_view",
            providers = allProviders,
            paramsMap = mapOf("milestone" to milestone)
        )
    }

    object Streaks {

        object StreaksTipView : AnalyticEvent(
            eventName = "streaks_tip_view",
            providers = allProviders
        )

        object StreaksCalendarView : AnalyticEvent(
            eventName = "streaks_calendar_screen_view",
            providers = allProviders
        )

        object StreaksNotificationClick : AnalyticEvent(
            eventName = "streaks_notification_clicked",
            providers = allProviders
        )

        /**
         * The Int is stored as an Int under "day" and is not converted to text. For example,
         * quantity 7 gives {"day": 7}. Zero or negative values pass through unchanged.
         */
        class StreaksAchieveScreenView(
            quantity: Int
        ) : AnalyticEvent(
            eventName = "streak_achieved_screen_view",
            providers = allProviders,
            paramsMap = mapOf("day" to quantity)
        )
    }

    /**
     * Sent with no parameters, like the other top-level object events that follow.
     */
    object HomeScreenOpen : AnalyticEvent(eventName = "home_screen_view", providers = allProviders)

    /**
     * Separate from ScreenType.OnBoarding further down, which is a screen value and not a group of
     * events.
     */
    object OnBoarding {
        object AgreementsView :
            AnalyticEvent(
                eventName = "onboarding_application_policy_agreements_view",
                providers = allProviders
            )

        object AgreementHIWChecked :
            AnalyticEvent(
                eventName = "onboarding_application_policy_agreements_accepted",
                providers = allProviders
            )

        /**
         * This view event has no parameters. The result of the prompt is reported by
         * Permission.MicPermission instead.
         */
        object MicPermissionView :
            AnalyticEvent(eventName = "mic_permission_view", providers = allProviders)

        object StartTrialClick :
            AnalyticEvent(eventName = "onboarding_start_trial_click", providers = allProviders)

        object TrialReminderView :
            AnalyticEvent(eventName = "onboarding_trial_reminders_view", providers = allProviders)

        object TrialReminderAcceptedView :
            AnalyticEvent(eventName = "onboarding_trial_remind_click", providers = allProviders)

        object TrialReminderDeclinedView :
            AnalyticEvent(
                eventName = "onboarding_trial_deny_reminder_click",
                providers = allProviders
            )

        object TrialDescriptionView :
            AnalyticEvent(eventName = "onboarding_trial_information_view", providers = allProviders)
    }

    /**
     * Paired with AppGoesToBackground below. Both report the same fixed names each time they are
     * sent.
     */
    object AppGoesToForeground : AnalyticEvent(eventName = "app_in_foreground", providers = allProviders)

    object AppGoesToBackground : AnalyticEvent(eventName = "app_in_background", providers = allProviders)

    object MenuScreenOpen : AnalyticEvent(eventName = "menu_screen_view", providers = allProviders)

    object Logout : AnalyticEvent(eventName = "logout", providers = allProviders)

    object SignInOpen : AnalyticEvent(eventName = "sign_in_screen_view", providers = allProviders)

    object SignUp : AnalyticEvent(eventName = "onboarding_sign_up", providers = allProviders)

    /**
     * Uses the same event name as Auth.TechnicalSupportClick, but this one has no parameters. The
     * two show up under one name and differ only in paramsMap.
     */
    object TechnicalSupportClick :
        AnalyticEvent(eventName = "technical_support_clicked", providers = allProviders)

    /**
     * "tracking_started" is a separate name from the two click events below.
     */
    object TrackingStarted : AnalyticEvent(eventName = "tracking_started", providers = allProviders)

    /**
     * TrackingStopped sends "tracking_stopped_clicked" and TrackingStart sends
     * "tracking_resumed_clicked".
     */
    object TrackingStopped :
        AnalyticEvent(eventName = "tracking_stopped_clicked", providers = allProviders)

    object TrackingStart :
        AnalyticEvent(eventName = "tracking_resumed_clicked", providers = allProviders)

    object Login : AnalyticEvent(eventName = "login", providers = allProviders)

    object UserReportOpen : AnalyticEvent(eventName = "user_report_screen_view", providers = allProviders)

    /**
     * PrivacyPolicy, ResearchPolicy, TermsOfUse and HowItWorks each inherit the single "screen"
     * entry from EventWithScreenType and change only the event name.
     */
    class PrivacyPolicy(screenType: ScreenType) : EventWithScreenType(
        eventName = "privacy_policy_clicked",
        screenType = screenType
    )

    class ResearchPolicy(screenType: ScreenType) : EventWithScreenType(
        eventName = "research_policy_clicked",
        screenType = screenType
    )

    class TermsOfUse(screenType: ScreenType) : EventWithScreenType(
        eventName = "terms_of_use_clicked",
        screenType = screenType
    )

    object AppClosed : AnalyticEvent(eventName = "app_closed", providers = allProviders)

    /**
     * Groups the two scheduled-tracking events: the setting click, which carries a parameter, and
     * the notification click, which does not.
     */
    object ScheduleTracking {
        // isEnabled is a String and is stored as given. BluetoothSettingClicked stores a Boolean
        // under the same key "enabled", so the value type differs between the two events.
        class ScheduleTrackingClick(
            isEnabled: String
        ) : AnalyticEvent(
            eventName = "scheduled_tracking_clicked",
            providers = allProviders,
            paramsMap = mapOf("enabled" to isEnabled)
        )

        object ScheduleTrackingNotificationClick : AnalyticEvent(
            eventName = "scheduled_tracking_notification_clicked",
            providers = allProviders
        )
    }

    class HowItWorks(screenType: ScreenType) : EventWithScreenType(
        eventName = "how_it_works_clicked",
        screenType = screenType
    )

    object DeleteAccount : AnalyticEvent(eventName = "delete_account", providers = allProviders)

    /**
     * Three parameterless events: the first and second low-battery notifications sent, and a tap
     * on one of them.
     */
    object LowBatteryNotification {
        object FirstLowBatteryNotification : AnalyticEvent(
            eventName = "low_battery_1st_notification_sent",
            providers = allProviders
        )

        object SecondLowBatteryNotification : AnalyticEvent(
            eventName = "low_battery_2nd_notification_sent",
            providers = allProviders
        )

        object TapBatteryNotification : AnalyticEvent(
            eventName = "user_tapped_on_low_battery_notification",
            providers = allProviders
        )
    }

    /**
     * Supplies the "screen" value for EventWithScreenType, either "onboarding" or "menu".
     */
    sealed class ScreenType(val type: String) {
        object OnBoarding : ScreenType("onboarding")
        object Menu : ScreenType("menu")
    }

    object Premium {

        object Paywall {

            /**
             * Its "user" entry comes from UserType, either "regular" or "trial".
             */
            class PaywallView(userType: UserType) : AnalyticEvent(
                eventName = "premium_paywall_view",
                providers = allProviders,
                paramsMap = mapOf("user" to userType.value)
            )

            object NeedMoreTimeView :
                AnalyticEvent(
                    eventName = "premium_need_more_time_view",
                    providers = allProviders
                )

            object NeedMoreTimeClicked :
                AnalyticEvent(
                    eventName = "premium_need_more_time_click",
                    providers = allProviders
                )
        }

        object ReminderNotification {

            /**
             * Four parameterless objects, one per reminder notification, each with its own fixed
             * event name.
             */
            object Trial1stNotificationClicked : AnalyticEvent(
                eventName = "subscription_trial_1st_notification_clicked",
                providers = allProviders
            )

            object Trial2stNotificationClicked : AnalyticEvent(
                eventName = "subscription_trial_2nd_notification_clicked",
                providers = allProviders
            )

            object Trial3stNotificationClicked : AnalyticEvent(
                eventName = "subscription_trial_3rd_notification_clicked",
                providers = allProviders
            )

            object TrialFreeMonthNotificationClicked : AnalyticEvent(
                eventName = "subscription_free_month_notification_clicked",
                providers = allProviders
            )
        }

        /**
         * Builds a two-entry map. For example, (UserType.Trial, PaymentType.Annual) gives {"user":
         * "trial", "payment": "annual"}.
         */
        class SubscribeNowClicked(
            userType: UserType,
            paymentType: PaymentType
        ) : AnalyticEvent(
            eventName = "premium_subscribe_now_click",
            providers = allProviders,
            paramsMap = mapOf(
                "user" to userType.value,
                "payment" to paymentType.value
            )
        )

        object Trial {

            object TrialPaymentView :
                AnalyticEvent(
                    eventName = "trial_payment_options_view",
                    providers = allProviders
                )
        }

        object Subscription {

            object SubscriptionDetailsView : AnalyticEvent(
                eventName = "premium_subscription_details_view",
                providers = allProviders
            )

            object SubscriptionDetailsManageClicked : AnalyticEvent(
                eventName = "premium_subscription_manage_click",
                providers = allProviders
            )
        }

        object PaymentResult {

            object PaymentConfirmationView : AnalyticEvent(
                eventName = "premium_payment_confirmation_view",
                providers = allProviders
            )

            /**
             * The reason value is stored under the key "user". For example,
             * PaymentFailedReason.UserCanceled gives {"user": "user_cancelled"}.
             */
            class PaymentFailedView(failedReason: PaymentFailedReason) : AnalyticEvent(
                eventName = "premium_payment_failed",
                providers = allProviders,
                paramsMap = mapOf("user" to failedReason.value)
            )
        }

        /**
         * Supplies the "payment" value for SubscribeNowClicked.
         */
        sealed class PaymentType(val value: String) {
            object Monthly : PaymentType("monthly")
            object Annual : PaymentType("annual")
        }

        /**
         * Supplies the value for PaymentFailedView.
         */
        sealed class PaymentFailedReason(val value: String) {
            object UserCanceled : PaymentFailedReason("user_cancelled")
            object Other : PaymentFailedReason("other_error")
        }

        /**
         * Shared by PaywallView and SubscribeNowClicked for their "user" entry.
         */
        sealed class UserType(val value: String) {
            object Regular : UserType("regular")
            object Trial : UserType("trial")
        }
    }

    object Auth {
        /**
         * These values go into ContinueWithAnotherSignInMethodClick, where they are wrapped in
         * brackets.
         */
        sealed class AuthProvider(val value: String) {
            object Google : AuthProvider("Google")
            object Facebook : AuthProvider("Facebook")
            object Email : AuthProvider("mail")
        }

        /**
         * These display strings, which contain spaces and capitals, are embedded in quotes in the
         * Auth TechnicalSupportClick parameter.
         */
        sealed class SupportScreen(val value: String) {
            object SignInWithFacebook : SupportScreen("Sign-in with Facebook")
            object SignIn : SupportScreen("Sign-in")
            object VerifyEmail : SupportScreen("Verify your email")
            object ForgotPassword : SupportScreen("Forgot Password")
        }

        object VerifyYourEmailView :
            AnalyticEvent(eventName = "verify_your_email_view", providers = allProviders)

        object VerifyYourEmailResendEmailClick : AnalyticEvent(
            eventName = "verify_your_email_resend_email_click",
            providers = allProviders
        )

        object VerifyYourEmailAnotherEmailClick : AnalyticEvent(
            eventName = "verify_your_email_another_email_click",
            providers = allProviders
        )

        object ForgotPasswordView :
            AnalyticEvent(eventName = "forgot_password_view", providers = allProviders)

        object ForgotPasswordResendEmailClick : AnalyticEvent(
            eventName = "forgot_password_resend_email_click",
            providers = allProviders
        )

        object ForgotPasswordSendRecoveryEmailClick : AnalyticEvent(
            eventName = "forgot_password_send_recovery_email_click",
            providers = allProviders
        )

        object SignInFacebookScreenView : AnalyticEvent(
            eventName = "sign_in_facebook_screen_view",
            providers = allProviders
        )

        object SignInFacebookClicked :
            AnalyticEvent(eventName = "sign_in_facebook_clicked", providers = allProviders)

        /**
         * The key is a sentence, and the value wraps the screen text in literal double quotes
         * followed by " screen". For example, SupportScreen.VerifyEmail gives the value "\"Verify
         * your email\" screen".
         */
        class TechnicalSupportClick(supportScreen: SupportScreen) : AnalyticEvent(
            eventName = "technical_support_clicked",
            providers = allProviders,
            paramsMap = mapOf("User clicks email link on" to "\"${supportScreen.value}\" screen")
        )

        object ForgotPasswordClick :
            AnalyticEvent(eventName = "forgot_password_click", providers = allProviders)

        object SignInAnotherMethodClick : AnalyticEvent(
            eventName = "sign_in_screen_another_method_click",
            providers = allProviders
        )

        object ChangeSignInMethodView :
            AnalyticEvent(eventName = "change_sign_in_method_view", providers = allProviders)

        /**
         * The key includes a trailing colon and the value is bracketed. For example,
         * AuthProvider.Email gives {"provider:": "[mail]"}.
         */
        class ContinueWithAnotherSignInMethodClick(
            provider: AuthProvider
        ) : AnalyticEvent(
            eventName = "continue_with_another_sign_in_method_click",
            providers = allProviders,
            paramsMap = mapOf("provider:" to "[${provider.value}]")
        )

        object ChangeSignInMethodClick : AnalyticEvent(
            eventName = "change_sign_in_method_click",
            providers = allProviders
        )

        object ChangeSignInMethodRemindLaterClick : AnalyticEvent(
            eventName = "change_sign_in_method_remind_later_click",
            providers = allProviders
        )
    }

    object TrackingSettings {

        /**
         * The Boolean is stored as a Boolean. For example, false gives {"enabled": false}.
         */
        class BluetoothSettingClicked(
            isEnabled: Boolean
        ) : AnalyticEvent(
            eventName = "bluetooth_settings_clicked",
            providers = allProviders,
            paramsMap = mapOf("enabled" to isEnabled)
        )
    }

    object Voucher {

        object SubscriptionVoucherClicked : AnalyticEvent(
            eventName = "subscription_voucher_clicked",
            providers = allProviders
        )

        object SubscriptionRedeemVoucherView : AnalyticEvent(
            eventName = "subscription_redeem_voucher_view",
            providers = allProviders
        )

        object SubscriptionRedeemVoucherClicked :
            AnalyticEvent(
                eventName = "subscription_redeem_voucher_clicked",
                providers = allProviders
            )

        object SubscriptionVoucherSuccessfullyRedeemedView : AnalyticEvent(
            eventName = "subscription_voucher_successfully_redeemed_view",
            providers = allProviders
        )

        /**
         * Its one "error_type" entry comes from the sealed list below. For example, VoucherExpired
         * gives {"error_type": "voucher_expired"}.
         */
        class SubscriptionRedeemVoucherErrorView(
            subscriptionRedeemVoucherErrorType: SubscriptionRedeemVoucherErrorType
        ) : AnalyticEvent(
            eventName = "subscription_redeem_voucher_error_view",
            providers = allProviders,
            paramsMap = mapOf("error_type" to subscriptionRedeemVoucherErrorType.errorType)
        )

        sealed class SubscriptionRedeemVoucherErrorType(val errorType: String) {
            object NoInternet : SubscriptionRedeemVoucherErrorType("no_internet")
            object VoucherUsed : SubscriptionRedeemVoucherErrorType("voucher_used")
            object VoucherExpired : SubscriptionRedeemVoucherErrorType("voucher_expired")
            object VoucherInvalid : SubscriptionRedeemVoucherErrorType("voucher_invalid")
            object OtherError : SubscriptionRedeemVoucherErrorType("other_error")
        }
    }

    object Permission {

        /**
         * Granted maps to "accepted" and NotGranted to "denied" under "permission_type".
         */
        class MicPermission(grantedState: GrantedState) : AnalyticEvent(
            eventName = "mic_permission",
            providers = allProviders,
            paramsMap = mapOf("permission_type" to grantedState.value)
        )

        sealed class GrantedState(val value: String) {
            object Granted : GrantedState("accepted")
            object NotGranted : GrantedState("denied")
        }
    }

    object Anonymous {

        /**
         * Sent with no parameters, like the other object events.
         */
        object DemoModeSignUp : AnalyticEvent(
            eventName = "demo_mode_sign_up",
            providers = allProviders
        )
    }

    /**
     * Being internal, this can only be called from within the same module. Each call hands this
     * same event object to every provider in list order, so sending an event twice logs it twice.
     * If one provider's logEvent throws, forEach stops and the providers after it do not receive
     * the event.
     */
    internal fun send() {
        providers.forEach {
            it.logEvent(this)
        }
    }
}
