/*
 * Shows a paywall where the user picks a subscription plan from a list and subscribes, and offers
 * support email, logout, voucher redemption and an optional "need more time" route. initView wires
 * the list, the click listeners and the observers in that order, and the observers are bound to
 * the view lifecycle. The view model supplies three streams: the plan list, the result of a
 * subscribe attempt and debug info for a support mail. A subscribed status, or a redeemed voucher
 * reported back through a fragment result, sends the user to the dashboard.
 */
package com.dradavia.presentation.main.fragments.paywall

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.databinding.PaywallFragmentBinding
import com.dradavia.domain.Resource
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.core.BaseFragment
import com.dradavia.presentation.main.fragments.paywall.viewmodel.PaywallViewModel
import com.dradavia.presentation.main.fragments.premium.PremiumViewType
import com.dradavia.presentation.main.fragments.premium.SubscriptionAdapter
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.navigateSafe
import com.dradavia.util.extension.sendMailToIntent
import com.dradavia.util.extension.suspendPost
import com.dradavia.util.extension.underline
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PaywallFragment : Hilt_PaywallFragment(R.layout.paywall_fragment) {

    private val viewBinding: PaywallFragmentBinding by viewBinding(CreateMethod.BIND)

    private val args: PaywallFragmentArgs by navArgs()

    private val viewModel: PaywallViewModel by viewModels()

    /**
     * Derived on each read from the navigation argument, so a paywall opened with the "need more
     * time" option available is reported as Trial, and otherwise as Regular.
     */
    private val userType: AnalyticEvent.Premium.UserType
        get() = if (args.isNeedMoreTimeAvailable) {
            AnalyticEvent.Premium.UserType.Trial
        } else {
            AnalyticEvent.Premium.UserType.Regular
        }

    /**
     * Logs the paywall view every time the fragment resumes, so returning from the voucher or
     * "need more time" screens counts again.
     */
    override fun onResume() {
        super.onResume()
        analyticsHelper.logEvent(
            AnalyticEvent.Premium.Paywall.PaywallView(
                userType = userType
            )
        )
    }

    /**
     * Asks the view model to stop cough tracking each time the fragment becomes visible, not only
     * on first creation.
     */
    override fun onStart() {
        super.onStart()
        viewModel.stopCoughTracking()
    }

    /**
     * The selection callback scrolls the container down to the bottom edge of the subscribe button
     * and enables that button, so it is enabled only after a plan has been picked. It is lazy
     * because the callback touches the view binding.
     */
    private val subscriptionAdapter by lazy {
        SubscriptionAdapter(premiumViewType = PremiumViewType.PAYWALL) {
            viewBinding.apply {
                svPaywallContainer.smoothScrollTo(0, viewBinding.mbPaywallSubscribeNow.bottom)
                mbPaywallSubscribeNow.isEnabled = true
            }

        }
    }

    companion object {
        val TAG: String = PaywallFragment::class.java.simpleName
    }

    /**
     * The observers are attached last, after the adapter and listeners they rely on are in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setDarkStatusBar()
        initRecyclerView()
        iniListeners()
        subscribeObservables()
    }

    private fun iniListeners() {
        viewBinding.apply {
            tvPaywallSupport.setOnClickListener {
                analyticsHelper.logEvent(AnalyticEvent.TechnicalSupportClick)
                viewModel.loadDebugInfo()
            }
            tvPaywallLogoutBtn.setOnClickListener { logout() }
            layoutFailedView.tvRetryBtn.setOnClickListener { viewModel.retryLoadSubscriptions() }
            // Hidden unless the navigation argument allows it, which is the same flag that marks
            // the user as Trial.
            tvPaywallNeedMoreTimeToDecide.apply {
                isVisible = args.isNeedMoreTimeAvailable
                underline()
                setOnClickListener {
                    analyticsHelper.logEvent(AnalyticEvent.Premium.Paywall.NeedMoreTimeClicked)
                    findNavController().navigateSafe(
                        PaywallFragmentDirections.actionPaywallFragmentToNeedMoreTimeToDecideFragment()
                    )
                }
            }
            // Sends the adapter's current selection along with the Trial flag, so the view model
            // knows which kind of paywall the purchase came from.
            mbPaywallSubscribeNow.setOnClickListener {
                viewModel.subscribeWithId(
                    subscriptionAdapter.getSelectedSubscription(),
                    args.isNeedMoreTimeAvailable
                )
            }
            tvVoucherBtn.setOnClickListener {
                val action = MainNavDirections.actionGlobalToVoucherFragment()
                findNavController().navigateSafe(action)
            }
        }
    }

    private fun initRecyclerView() {
        viewBinding.rvSubscriptionPlan.apply {
            // With no item animator, new plan lists and selection changes show without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = subscriptionAdapter
        }
    }

    private fun subscribeObservables() {
        // The voucher screen reports back under this key. Bundle.getBoolean gives false when
        // "isRedeemedCode" is missing, so only an explicit true leaves the paywall.
        setFragmentResultListener("voucher_result_request") { _, bundle ->
            val isRedeemed = bundle.getBoolean("isRedeemedCode")
            logd(TAG, "isCode redeemed  = $isRedeemed")
            if (isRedeemed) {
                findNavController().navigateSafe(
                    MainNavDirections.actionGlobalToDashboardFragment()
                )
            }
        }
        // Collected only while the view is at least STARTED. Each emission first hides the
        // progress and both error layouts, so only the branch for the current state turns anything
        // back on.
        viewModel.subscriptionsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { result ->
                progressHandler?.hideProgress()
                viewBinding.layoutNoConnection.root.isVisible = false
                viewBinding.layoutFailedView.root.isVisible = false
                when (result) {
                    is Resource.Loading -> progressHandler?.showProgress()
                    is Resource.Success -> {
                        // Restores the dark status bar, which an earlier no-connection error may
                        // have switched to light.
                        setDarkStatusBar()
                        subscriptionAdapter.submitList(result.data)
                    }
                    is Resource.Error -> {
                        // A NoConnectionException shows the no-connection layout with a light
                        // status bar. Any other error shows the failed layout, whose retry button
                        // reloads the plans.
                        val showNoInternetError = result.exception is Exceptions.NoConnectionException
                        // wait for the posted frame before switching the error views
                        viewBinding.root.suspendPost()
                        viewBinding.layoutNoConnection.root.isVisible = showNoInternetError
                        viewBinding.layoutFailedView.root.isVisible = !showNoInternetError
                        if (showNoInternetError) setLightStatusBar()
                    }
                }
            }.catch {
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only a Subscribed status leads anywhere. Other statuses and errors just hide the
        // progress and leave the paywall on screen.
        viewModel.subscriptionResult.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { result ->
                progressHandler?.hideProgress()
                when (result) {
                    is Resource.Loading -> progressHandler?.showProgress()
                    is Resource.Success -> {
                        when (result.data) {
                            //when user subscribed successfully or already subscribed navigate to dashboard screen
                            is SubscriptionStatus.Subscribed -> {
                                findNavController().navigateSafe(
                                    MainNavDirections.actionGlobalToDashboardFragment()
                                )
                            }
                            else -> {}
                        }
                    }
                    is Resource.Error -> {
                    }
                }
            }.catch {

            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The debug info is requested from the support link. When it loads, it goes into the mail
        // body. When it fails, the same support mail still opens without it.
        viewModel.feedbackInfoLiveData.observe(viewLifecycleOwner) { result ->
            progressHandler?.hideProgress()
            when (result) {
                is Resource.Loading -> progressHandler?.showProgress()
                is Resource.Success -> {
                    requireActivity().sendMailToIntent(
                        getString(R.string.technical_support_email),
                        getString(R.string.technical_support_title),
                        result.data
                    )
                }

                is Resource.Error -> {
                    requireActivity().sendMailToIntent(
                        getString(R.string.technical_support_email),
                        getString(R.string.technical_support_title)
                    )
                }
            }
        }
    }
}
