/*
 * File-private storage keys for the auth view model's saved values and flags, plus the length of
 * the recovery-email resend timer.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

private const val EMAIL_VALUE_KEY = "email_value_key"

private const val NAME_VALUE_KEY = "name_value_key"

private const val PASSWORD_VALUE_KEY = "password_value_key"

private const val EMAIL_IS_VALID_KEY = "email_is_valid_key"

private const val USED_GOOGLE_PROVIDER_KEY = "used_google_provider_key"

private const val SHOW_FACEBOOK_WARNING_DIALOG_KEY = "show_facebook_warning_dialog_key"

private const val ALLOW_RESEND_RECOVERY_EMAIL_KEY = "allow_send_recovery_email_key"

private const val RESEND_RECOVERY_EMAIL_TIMER_KEY = "resend_recovery_email_timer_key"

/**
 * Timer length in seconds: 180 s is three minutes.
 */
private const val RESEND_RECOVERY_EMAIL_TIMER_VALUE_IN_SEC = 180L
