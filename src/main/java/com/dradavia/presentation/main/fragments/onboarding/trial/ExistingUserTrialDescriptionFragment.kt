/*
 * Shows subscription plans to an existing user during onboarding, lets them pick one to start a
 * trial, and moves onboarding forward once the subscription succeeds. Plans arrive through the
 * view model's subscriptions flow and are submitted to the adapter. The adapter's callback enables
 * the start button. Tapping the button sends the selected plan to the view model, and its result
 * flow drives the progress indicator and the onboarding listener. Retry reloads the plans, and the
 * voucher button navigates to the voucher screen.
 */
package com.dradavia.presentation.main.fragments.onboarding.trial

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.databinding.TrialExistingUserDescriptionFragmentBinding
import com.dradavia.domain.Resource
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.main.fragments.premium.PremiumViewType
import com.dradavia.presentation.main.fragments.premium.SubscriptionAdapter
import com.dradavia.util.extension.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExistingUserTrialDescriptionFragment :
    Hilt_ExistingUserTrialDescriptionFragment(R.layout.trial_existing_user_description_fragment) {

    private val viewBinding: TrialExistingUserDescriptionFragmentBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lazy, so one adapter exists per fragment instance. The adapter decides when the callback
     * runs, and the callback only turns the start button on.
     */
    private val subscriptionAdapter: SubscriptionAdapter by lazy {
        SubscriptionAdapter(PremiumViewType.ON_BOARDING) {
            viewBinding.mbStartTrial.isEnabled = true
        }
    }

    override fun initView() {
        viewBinding.run {
            initStrikedTitle(tvOnBoardingStartAppTitle)
            initRecyclerView()
        }
    }

    override fun initListeners() {
        viewBinding.mbStartTrial.setOnClickListener {
            // Whatever the adapter reports as selected is passed straight to the view model
            // without a check here.
            viewModel.subscribeWithId(subscriptionAdapter.getSelectedSubscription())
        }

        viewBinding.layoutFailedView.tvRetryBtn.setOnClickListener { viewModel.retryLoadSubscriptions() }

        viewBinding.tvVoucherBtn.setOnClickListener {
            findNavController().navigateSafe(MainNavDirections.actionGlobalToVoucherFragment())
        }
    }

    override fun subscribeObservables() {
        val subscriptionsOwner = viewLifecycleOwner
        // Collection is scoped to the view lifecycle. flowWithLifecycle cancels it below STARTED
        // and restarts it when the view is started again.
        subscriptionsOwner.lifecycleScope.launch {
            viewModel.subscriptionsFlow
                .flowWithLifecycle(subscriptionsOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach {
                    // Every emission first clears the progress indicator and both error layouts,
                    // so only the current state shows. For example, a Loading after an Error hides
                    // the error layout and then shows progress.
                    progressHandler?.hideProgress()
                    viewBinding.layoutNoConnection.root.isVisible = false
                    viewBinding.layoutFailedView.root.isVisible = false

                    when (it) {
                        is Resource.Loading -> progressHandler?.showProgress()
                        is Resource.Success -> subscriptionAdapter.submitList(it.data)
                        is Resource.Error -> {
                            // Exactly one of the two error layouts becomes visible.
                            // NoConnectionException picks the no-connection layout, and any other
                            // exception picks the failed layout with its retry button.
                            val isNoConnectionError = it.exception is Exceptions.NoConnectionException

                            viewBinding.layoutNoConnection.root.isVisible = isNoConnectionError
                            viewBinding.layoutFailedView.root.isVisible = isNoConnectionError.not()
                        }
                    }
                }
                // Errors thrown by the flow are ignored
                .catch { }
                .collect()
        }

        // This is a separate launch because collect suspends. Chaining both flows in one coroutine
        // would leave the second uncollected.
        val resultOwner = viewLifecycleOwner
        resultOwner.lifecycleScope.launch {
            viewModel.subscriptionResult
                .flowWithLifecycle(resultOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach {
                    // Progress returns only for Loading. Errors and non-Subscribed statuses just
                    // end with progress hidden.
                    progressHandler?.hideProgress()

                    when (it) {
                        is Resource.Loading -> progressHandler?.showProgress()
                        is Resource.Success -> when (it.data) {
                            is SubscriptionStatus.Subscribed -> onBoardingNavigationListener?.onNextClick()
                            else -> Unit
                        }
                        else -> Unit
                    }
                }
                // Errors thrown by the flow are ignored
                .catch { }
                .collect()
        }
    }

    private fun initRecyclerView() {
        viewBinding.rvSubscriptionPlan.run {
            // With no item animator, adapter updates redraw rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = subscriptionAdapter
        }
    }
}
