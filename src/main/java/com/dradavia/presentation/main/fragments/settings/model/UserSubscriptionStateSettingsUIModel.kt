/*
 * Writes the user's subscription state into the settings screen binding. Each state may set the
 * status text and its colour, and decides what tapping the subscription container does. The
 * destination is passed to the optional onClick callback. Subscribers and voucher holders are sent
 * to the subscription screen and trial users to the trial screen. Non-subscribers get no click
 * handler at all.
 */
package com.dradavia.presentation.main.fragments.settings.model

import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections

import com.dradavia.R
import com.dradavia.databinding.SettingsFragmentBinding
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.model.subscriptions.TrialExpiration
import com.dradavia.presentation.main.fragments.dashboard.DashboardFragmentDirections
import com.dradavia.presentation.mapper.toSettingsUIModel

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

sealed class UserSubscriptionStateSettingsUIModel {

    /**
     * onClick defaults to null. In that case the listeners below are still attached, but a tap
     * does nothing because of the safe call.
     */
    abstract fun renderIn(binding: SettingsFragmentBinding, onClick: ((NavDirections) -> Unit)? = null)

    data class NotASubscriber(val status: SubscriptionStatus.NotSubscribed) : UserSubscriptionStateSettingsUIModel() {
        override fun renderIn(binding: SettingsFragmentBinding, onClick: ((NavDirections) -> Unit)?) {
            // Removes any listener that an earlier render may have left on the container. The
            // status text is not touched.
            binding.clRecordingSettingsSubscriptionContainer.setOnClickListener(null)
        }
    }

    data class Subscriber(val status: SubscriptionStatus.Subscribed) : UserSubscriptionStateSettingsUIModel() {
        override fun renderIn(binding: SettingsFragmentBinding, onClick: ((NavDirections) -> Unit)?) {
            // Only an Expires expiration writes the status text and colour. With Never, both keep
            // whatever they held before.
            when (val expiration = status.expiration) {
                is SubscriptionStatus.Expiration.Expires -> {
                    // 26 Jun 2021 or Jun 26, 2021
                    val expirationDate = LocalDateTime.ofInstant(expiration.date, ZoneId.systemDefault())
                            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                    val subscriptionLabelTextId: Int
                    val textColor: Int
                    // An active subscription shows the next billing date in the secondary text
                    // colour. A canceled one shows the plan end date in colorErrorDark. For
                    // example, a canceled plan ending 26 Jun 2021 gets the plan message with that
                    // date.
                    if (!status.isCanceled) {
                        subscriptionLabelTextId = R.string.subscription_menu_view_next_billing_msg
                        textColor = R.color.recording_settings_secondary_text_color
                    } else {
                        subscriptionLabelTextId = R.string.subscription_details_subscription_plan_msg
                        textColor = R.color.colorErrorDark
                    }
                    binding.tvRecordingSettingsSubscriptionState.apply {
                        // The date was formatted in the device's time zone using the locale's
                        // medium style. It fills the chosen string's placeholder.
                        text = context.getString(subscriptionLabelTextId, expirationDate)
                        setTextColor(ContextCompat.getColor(context, textColor))
                    }
                }
                SubscriptionStatus.Expiration.Never -> Unit
            }

            binding.apply {
                // This is set even when the expiration is Never, so every subscriber can open the
                // subscription screen.
                clRecordingSettingsSubscriptionContainer.setOnClickListener {
                    onClick?.invoke(DashboardFragmentDirections.actionDashboardFragmentToSubscriptionFragment())
                }
            }
        }
    }

    data class VoucherStarted(val expirationDate: Instant) : UserSubscriptionStateSettingsUIModel() {
        override fun renderIn(binding: SettingsFragmentBinding, onClick: ((NavDirections) -> Unit)?) {
            // 26 Jun 2021 or Jun 26, 2021
            val expirationDate = LocalDateTime.ofInstant(expirationDate, ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
            // A voucher is shown the same way as a canceled subscription: the plan message with
            // its end date, in colorErrorDark.
            binding.tvRecordingSettingsSubscriptionState.apply {
                text = context.getString(R.string.subscription_details_subscription_plan_msg, expirationDate)
                setTextColor(ContextCompat.getColor(context, R.color.colorErrorDark))
            }
            binding.clRecordingSettingsSubscriptionContainer.setOnClickListener {
                onClick?.invoke(DashboardFragmentDirections.actionDashboardFragmentToSubscriptionFragment())
            }
        }
    }

    data class TrialStarted(val trial: TrialExpiration.Trial) : UserSubscriptionStateSettingsUIModel() {
        override fun renderIn(binding: SettingsFragmentBinding, onClick: ((NavDirections) -> Unit)?) {
            val trialUIModel = trial.toSettingsUIModel()
            // The mapped trial model builds its text from the root view's Context. Only the text
            // is set, so the colour stays as an earlier render left it.
            val trialText = trialUIModel.getTrialDescription(binding.root.context)
            binding.tvRecordingSettingsSubscriptionState.text = trialText

            binding.apply {
                clRecordingSettingsSubscriptionContainer.setOnClickListener {
                    // Trial users are sent to the trial screen rather than the subscription
                    // screen.
                    onClick?.invoke(DashboardFragmentDirections.actionDashboardFragmentToTrialFragment())
                }
            }

        }
    }
}
