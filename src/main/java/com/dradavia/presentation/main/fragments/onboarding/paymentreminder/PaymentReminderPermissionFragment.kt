/*
 * Onboarding screen that asks the user to turn on payment or trial reminder notifications, or to
 * decline them. Its text depends on a boolean argument set by createInstance. Both buttons run
 * through executeWithRequiredConnection, log an analytics event and pass an accepted or declined
 * state to the view model. Whenever the view model's paymentReminderResult emits, the fragment
 * moves onboarding to the next step. Accepting checks whether notifications are already on, asks
 * for POST_NOTIFICATIONS on Android 13 and later, and otherwise sends the user to the app
 * settings.
 */
package com.dradavia.presentation.main.fragments.onboarding.paymentreminder

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.PaymentReminderFragmentBinding
import com.dradavia.domain.model.subscriptions.PaymentReminderState
import com.dradavia.presentation.main.fragments.onboarding.paymentreminder.viewmodel.PaymentReminderViewModel
import com.dradavia.util.HyfeAlertDialog
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.openAppDetailsSettings
import com.dradavia.util.notification.local.ILocalNotificationManager
import com.dradavia.util.permission.IPermissionHandler
import com.dradavia.util.permission.PermissionHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentReminderPermissionFragment : Hilt_PaymentReminderPermissionFragment(R.layout.payment_reminder_fragment), IPermissionHandler by PermissionHandler() {

    companion object {
        /**
         * Bundle key written by createInstance and read back in initTitles, so both must use this
         * same constant.
         */
        const val PAYMENT_REMINDER_FRAGMENT_PARAM_NAME = "isPrePremiumSignUp"

        fun createInstance(isPrePremiumSignUp: Boolean) = PaymentReminderPermissionFragment().apply {
            arguments = bundleOf(PAYMENT_REMINDER_FRAGMENT_PARAM_NAME to isPrePremiumSignUp)
        }
    }

    @Inject
    lateinit var notificationManager: ILocalNotificationManager

    private val viewModel: PaymentReminderViewModel by viewModels()
    private val viewBinding by viewBinding<PaymentReminderFragmentBinding>(CreateMethod.BIND)

    override fun initView(savedInstanceState: Bundle?) {
        initTitles(arguments)
        initListeners()
        subscribeObservables()
    }

    /**
     * Argument true shows the payment reminder strings. False, a missing key (getBoolean defaults
     * to false) or a null bundle (the elvis branch) all show the trial reminder strings.
     */
    private fun initTitles(bundle: Bundle?) {
        val titlePair = bundle?.getBoolean(PAYMENT_REMINDER_FRAGMENT_PARAM_NAME, false)?.let {
            if (it) {
                getString(R.string.onboarding_payment_reminder_title) to getString(R.string.onboarding_payment_reminder_subtitle)
            } else {
                getString(R.string.onboarding_trial_reminder_title) to getString(R.string.onboarding_trial_reminder_msg)
            }
        } ?: (getString(R.string.onboarding_trial_reminder_title) to getString(R.string.onboarding_trial_reminder_msg))

        viewBinding.tvNotificationImage.text = titlePair.first
        viewBinding.tvNotificationDescription.text = titlePair.second
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the settings screen logs the view event again.
        analyticsHelper.logEvent(AnalyticEvent.OnBoarding.TrialReminderView)
    }

    private fun subscribeObservables() {
        // Any emission advances onboarding, whether the state was accepted or declined. Observing
        // with viewLifecycleOwner stops callbacks once the view is destroyed.
        viewModel.paymentReminderResult.observe(viewLifecycleOwner) {
            onBoardingNavigationListener?.onNextClick()
        }
    }

    private fun initListeners() {
        viewBinding.mbReminderEnable.setOnClickListener {
            executeWithRequiredConnection {
                analyticsHelper.logEvent(AnalyticEvent.OnBoarding.TrialReminderAcceptedView)
                enablePaymentReminder()
            }
        }

        viewBinding.tvNoThanksBtn.setOnClickListener {
            executeWithRequiredConnection {
                analyticsHelper.logEvent(AnalyticEvent.OnBoarding.TrialReminderDeclinedView)
                viewModel.updatePaymentReminder(PaymentReminderState.DECLINED)
            }
        }
    }

    private fun enablePaymentReminder() {
        // If notifications are already allowed, the reminder is accepted without any prompt or
        // dialog.
        if (notificationManager.areNotificationsEnabled) {
            viewModel.updatePaymentReminder(PaymentReminderState.ACCEPTED)
            return
        }

        // Only Android 13 and later have a runtime POST_NOTIFICATIONS permission. On older
        // versions notifications can only be turned back on from settings, so the dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS,
                onPermissionGranted = {
                    viewModel.updatePaymentReminder(PaymentReminderState.ACCEPTED)
                },
                onPermissionDenied = { hasNeverAskAgain ->
                    if (hasNeverAskAgain) {
                        showNotificationDeniedDialog()
                    }
                }
            )
        } else {
            showNotificationDeniedDialog()
        }
    }

    /**
     * Offers a route to the app details settings, since the app cannot grant the permission itself
     * in this state.
     */
    private fun showNotificationDeniedDialog() {
        HyfeAlertDialog.build {
            title = getString(R.string.enable_notifications_title)
            message = getString(R.string.enable_notifications_subtitle)
            positiveButton =
                HyfeAlertDialog.Button.PositiveButton(
                    title = getString(R.string.all_go_to_settings),
                    onClick = {
                        requireContext().openAppDetailsSettings()
                        it.dismiss()
                    }
                )
            // Cancel only closes the dialog. No reminder state is sent, so onboarding does not
            // advance.
            negativeButton =
                HyfeAlertDialog.Button.NegativeButton(
                    title = getString(R.string.all_cancel),
                    onClick = {
                        it.dismiss()
                    }
                )
        }.show(requireContext(), viewLifecycleOwner)
    }
}
