/*
 * Shows a paywall screen that lists subscription plans and starts a trial for the plan the user
 * picks. initView sets up the list, then the click listeners, then two collectors on the view
 * model's flows. The first collector drives the plan list, the loading indicator and the two error
 * layouts. The second reacts to the purchase result and goes to the dashboard on success. Both
 * collectors share the progress handler and hide it on every emission before deciding whether to
 * show it again.
 */
package com.dradavia.presentation.main.fragments.paywall

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.databinding.MoreTimeToDecideFragmentBinding
import com.dradavia.domain.Resource
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.core.BaseFragment
import com.dradavia.presentation.main.fragments.paywall.viewmodel.NeedMoreTimeToDecideViewModel
import com.dradavia.presentation.main.fragments.premium.PremiumViewType
import com.dradavia.presentation.main.fragments.premium.SubscriptionAdapter
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NeedMoreTimeTrialDescriptionFragment :
    Hilt_NeedMoreTimeTrialDescriptionFragment(R.layout.more_time_to_decide_fragment) {

    private val viewModel: NeedMoreTimeToDecideViewModel by viewModels()
    private val viewBinding: MoreTimeToDecideFragmentBinding by viewBinding(CreateMethod.BIND)
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the background or from another screen
        // logs the view event again.
        analyticsHelper.logEvent(AnalyticEvent.Premium.Paywall.NeedMoreTimeView)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        initListeners()
        subscribeObservables()
    }

    private fun initListeners() {
        viewBinding.mbStartTrial.setOnClickListener {
            // The adapter's current selection goes to the view model, which publishes the outcome
            // on subscriptionResult, collected below.
            viewModel.subscribeWithId(subscriptionAdapter.getSelectedSubscription(), true)
        }

        viewBinding.ivCloseBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        viewBinding.layoutFailedView.tvRetryBtn.setOnClickListener {
            viewModel.retryLoadSubscriptions()
        }
    }

    private fun subscribeObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collection when the view drops below STARTED and restarts it
            // on return. The trailing catch swallows upstream errors, which ends this collector
            // without showing anything.
            viewModel.subscriptionsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach { resource ->
                progressHandler?.hideProgress()
                // Both error layouts are reset on every emission, so a Loading or Success hides
                // them and an Error shows only the one it matches.
                viewBinding.layoutFailedView.root.isVisible = false
                viewBinding.layoutNoConnection.root.isVisible = false

                when (resource) {
                    is Resource.Loading -> {
                        progressHandler?.showProgress()
                    }

                    is Resource.Success -> {
                        subscriptionAdapter.submitList(resource.data)
                    }

                    is Resource.Error -> {
                        val exception = resource.exception
                        // A NoConnectionException shows the no-connection layout; any other
                        // exception shows the generic failed view with its retry button.
                        val isNoConnection = exception is Exceptions.NoConnectionException
                        viewBinding.layoutNoConnection.root.isVisible = isNoConnection
                        viewBinding.layoutFailedView.root.isVisible = !isNoConnection
                    }
                }
            }.catch { }.collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subscriptionResult.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach { resource ->
                progressHandler?.hideProgress()
                // Loading shows progress and Success leaves this screen; an Error only leaves
                // progress hidden, with no message.
                when (resource) {
                    is Resource.Loading -> {
                        progressHandler?.showProgress()
                    }

                    is Resource.Success -> {
                        findNavController().navigateSafe(MainNavDirections.actionGlobalToDashboardFragment())
                    }

                    else -> {

                    }
                }
            }.catch { }.collect()
        }
    }

    // On plan selection, scroll to the start button and enable it
    private val subscriptionAdapter: SubscriptionAdapter by lazy {
        SubscriptionAdapter(PremiumViewType.PAYWALL) {
            // The button's bottom edge is used as the vertical scroll target, so the scroll
            // container brings the start button into view.
            viewBinding.svMoreTimeToDecideContainer.smoothScrollTo(0, viewBinding.mbStartTrial.bottom)
            viewBinding.mbStartTrial.isEnabled = true
        }
    }


    private fun initRecyclerView() {
        viewBinding.rvSubscriptionPlan.apply {
            // With the item animator removed, list updates redraw rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = subscriptionAdapter
        }
    }

}
