/*
 * Shows the signed-in user's subscription details and lets them go back or open the store's
 * subscription management page. On view setup it wires the back button and starts collecting the
 * view model's subscription state, which drives the whole screen. Loading shows a progress
 * indicator. A successful result is routed by user state to either the store-subscription renderer
 * or the voucher renderer. Errors are only logged. Analytics events are sent when the screen
 * resumes and when the manage button is tapped.
 */
package com.dradavia.presentation.main.fragments.subscription

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.FragmentSubscriptionBinding
import com.dradavia.domain.Resource
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.sendUrlIntent
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment(R.layout.fragment_subscription) {

    /**
     * Scoped to this fragment through viewModels(), so the same instance and its state flow
     * survive configuration changes.
     */
    private val viewModel: SubscriptionViewModel by viewModels()
    /**
     * BIND attaches to the view already inflated from the layout passed to the superclass
     * constructor rather than inflating a new one.
     */
    private val binding: FragmentSubscriptionBinding by viewBinding(CreateMethod.BIND)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another one or from the
        // background logs the view event again.
        analyticsHelper.logEvent(AnalyticEvent.Premium.Subscription.SubscriptionDetailsView)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setLightStatusBar(R.color.colorWhite, R.color.colorWhite)

        setListeners()
        subscribeObservables()
    }

    private fun setListeners() {
        binding.ivSubscriptionBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun subscribeObservables() {
        with(viewModel.subscriptionStateFlow) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED. It is cancelled on stop
                // and restarted on start, and it ends with the view's lifecycle scope.
                flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .onEach { resource ->
                        progressHandler?.hideProgress()
                        // Progress is hidden before every emission is handled, so only a Loading
                        // emission leaves it on screen.
                        when (resource) {
                            Resource.Loading -> progressHandler?.showProgress()
                            is Resource.Success -> {
                                val data = resource
                                    .data as GetUserSubscriptionStatusUseCase.UserState
                                // UserState variants other than Subscriber and VoucherStarted
                                // leave the views exactly as they were.
                                when (data) {
                                    is GetUserSubscriptionStatusUseCase.UserState.Subscriber -> {
                                        handleDefaultSubscriptionPlan(subscriber = data)
                                    }
                                    is GetUserSubscriptionStatusUseCase.UserState.VoucherStarted -> {
                                        handleVoucher(voucher = data)
                                    }
                                    else -> Unit
                                }
                            }
                            is Resource.Error -> {
                                // Errors are logged only; whatever was rendered before stays
                                // visible.
                                loge(resource.exception)
                            }
                            else -> Unit
                        }
                    }
                    .catch {
                        // Upstream errors are ignored
                    }.collect()
            }
        }
    }

    /**
     * Renders a voucher: the manage button is hidden because there is no store subscription to
     * manage, and the expiry line uses the error color.
     */
    private fun handleVoucher(voucher: GetUserSubscriptionStatusUseCase.UserState.VoucherStarted) {
        with(binding) {
            btnManageSubscription.isGone = true

            // The expiration instant is shifted into the device's time zone before formatting, so
            // the shown day follows local time. MEDIUM gives the locale's abbreviated-month date
            // style.
            val readableDate = voucher.expirationDate
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

            tvCurrentPlan.text = getString(R.string.subscription_details_subscription_plan_voucher_title)
            tvNextBillingDate.text = getString(
                R.string.subscription_details_subscription_plan_msg,
                readableDate
            )
            tvNextBillingDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorErrorDark))
        }
    }

    private fun handleDefaultSubscriptionPlan(subscriber: GetUserSubscriptionStatusUseCase.UserState.Subscriber) {
        binding.btnManageSubscription.apply {
            isVisible = true

            setOnClickListener { view ->
                analyticsHelper.logEvent(AnalyticEvent.Premium.Subscription.SubscriptionDetailsManageClicked)
                // With no management URL the lambda returns early, so the tap only logs the
                // analytics event.
                view.context.sendUrlIntent(subscriber.status.store.managementUrl ?: return@setOnClickListener)
            }
        }

        // Only an Expires expiration yields a date. Any other kind returns here, after the manage
        // button was already made visible, and leaves the plan and billing texts unchanged.
        val readableDate = when (val expiration = subscriber.status.expiration) {
            is SubscriptionStatus.Expiration.Expires -> {
                expiration.date
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
                    .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
            }
            else -> return
        }

        val tvNextBillingDateString: Int
        val tvNextBillingDateColor: Int

        // A canceled subscription reuses the voucher's message and error color to show when access
        // ends. An active one shows the next billing message in the secondary text color.
        if (subscriber.status.isCanceled) {
            tvNextBillingDateString = R.string.subscription_details_subscription_plan_msg
            tvNextBillingDateColor = R.color.colorErrorDark
        } else {
            tvNextBillingDateString = R.string.subscription_menu_view_next_billing_msg
            tvNextBillingDateColor = R.color.recording_settings_secondary_text_color
        }

        // The plan line is built from the subscription period's readable name inserted into the
        // subtitle format string.
        binding.tvCurrentPlan.text = getString(
            R.string.subscription_details_subscription_plan_subtitle,
            subscriber.status.period.readableName
        )
        binding.tvNextBillingDate.text = getString(tvNextBillingDateString, readableDate)
        binding.tvNextBillingDate.setTextColor(ContextCompat.getColor(requireContext(), tvNextBillingDateColor))
    }
}
