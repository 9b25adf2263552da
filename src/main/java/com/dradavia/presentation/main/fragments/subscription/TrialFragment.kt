/*
 * Shows the trial subscription screen by collecting three view-model flows while the view is at
 * least STARTED: trial expiry text, the plan list with its error state, and the purchase result.
 * The adapter's callback scrolls to the subscribe button and enables it, and that button's click
 * passes the adapter's selected plan to the view model. A successful Subscribed result, or a
 * redeemed voucher reported through a fragment result, navigates to the subscription screen. All
 * three flows share one progress handler, so a non-Loading emission on any flow hides a spinner
 * shown by another.
 */
package com.dradavia.presentation.main.fragments.subscription

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.databinding.FragmentTrialBinding
import com.dradavia.domain.Resource
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.main.fragments.premium.PremiumViewType
import com.dradavia.presentation.main.fragments.premium.SubscriptionAdapter
import com.dradavia.presentation.main.model.TrialExpirationUIModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.gone
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.navigateSafe
import com.dradavia.util.extension.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrialFragment : Hilt_TrialFragment(R.layout.fragment_trial) {
    private val viewModel by viewModels<TrialViewModel>()
    /**
     * CreateMethod.BIND binds to the view already inflated from the layout passed to the
     * constructor, so the binding is usable only once that view exists.
     */
    private val viewBinding by viewBinding<FragmentTrialBinding>(CreateMethod.BIND)

    override fun initView(savedInstanceState: Bundle?) {
        setLightStatusBar(R.color.colorWhite, R.color.colorWhite)
        // Listeners only read the lazy adapter inside click handlers, so the first real access
        // that creates it is initRecyclerView, before the observers can submit a list.
        iniListeners()
        initRecyclerView()
        subscribeObservables()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the voucher screen or the background logs the
        // view event again.
        analyticsHelper.logEvent(AnalyticEvent.Premium.Trial.TrialPaymentView)
    }

    /**
     * Lazy so the adapter, and its callback that uses viewBinding, is built only after the view
     * exists. When the adapter invokes the lambda, the scroll view moves to an offset equal to the
     * button's bottom coordinate in its parent, and the button is enabled.
     */
    private val subscriptionAdapter by lazy {
        SubscriptionAdapter(PremiumViewType.TRIAL) {
            with(viewBinding) {
                svTrialContainer.smoothScrollTo(
                    0,
                    btnSubscribeNow.bottom
                )
                btnSubscribeNow.isEnabled = true
            }
        }
    }

    private fun subscribeObservables() {
        // The coroutine is cancelled with the view, and flowWithLifecycle stops collecting below
        // STARTED and restarts the upstream flow when the view is started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.trialExpirationFlow
                .flowWithLifecycle(
                    this@TrialFragment.viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                .onEach {
                    // Hiding first and re-showing only for Loading means every Success or Error
                    // emission clears the spinner.
                    progressHandler?.hideProgress()
                    when (it) {
                        is Resource.Loading -> {
                            progressHandler?.showProgress()
                        }
                        is Resource.Success -> {
                            when (val trialTime = it.data) {
                                is TrialExpirationUIModel.Trial -> {
                                    // An ExpireInDays value shows the day count in the title with
                                    // the description visible. Any other Trial subtype hides the
                                    // description and uses its own text. Non-Trial data and
                                    // non-success states leave the views unchanged.
                                    when (trialTime) {
                                        is TrialExpirationUIModel.Trial.ExpireInDays -> {
                                            viewBinding.tvDaysLeftDescription.show()
                                            viewBinding.tvDaysLeftTitle.text = getString(
                                                R.string.subscription_options_trial_days_left_title, trialTime.days
                                            )
                                        }
                                        else -> {
                                            viewBinding.tvDaysLeftDescription.gone()
                                            viewBinding.tvDaysLeftTitle.text = trialTime.getTrialDescription(requireContext())
                                        }
                                    }
                                }
                                else -> Unit
                            }
                        }
                        else -> {

                        }
                    }
                }
                .catch {
                }.collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subscriptionsFlow
                .flowWithLifecycle(
                    this@TrialFragment.viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                .onEach {
                    progressHandler?.hideProgress()
                    // Reset on each emission so the no-connection layout stays visible only while
                    // the latest state is a connection error.
                    viewBinding.layoutNoConnection.root.isVisible = false
                    when (it) {
                        is Resource.Loading -> {
                            progressHandler?.showProgress()
                        }
                        is Resource.Success -> {
                            viewBinding.rvSubscriptionPlan.show()
                            viewBinding.tvVoucherBtn.show()
                            viewBinding.llPlansErrorContainer.gone()
                            // The list goes to the adapter as is, and the adapter computes the
                            // item changes.
                            subscriptionAdapter.submitList(it.data)
                        }
                        is Resource.Error -> {
                            viewBinding.rvSubscriptionPlan.gone()
                            viewBinding.tvVoucherBtn.gone()
                            viewBinding.llPlansErrorContainer.show()
                            // For example, an Error carrying NoConnectionException shows both the
                            // plans error container and the no-connection layout. Any other
                            // exception shows only the error container.
                            viewBinding.layoutNoConnection.root.isVisible =
                                it.exception is Exceptions.NoConnectionException
                        }
                    }
                }
                .catch {
                }.collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subscriptionResult
                .flowWithLifecycle(
                    this@TrialFragment.viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                .onEach {
                    progressHandler?.hideProgress()
                    when (it) {
                        is Resource.Loading -> {
                            progressHandler?.showProgress()
                        }
                        is Resource.Success -> {
                            // Only a Subscribed status navigates. Other statuses and Error states
                            // leave the screen as it is, so the user can try again.
                            if (it.data is SubscriptionStatus.Subscribed) {
                                findNavController().navigateSafe(
                                    TrialFragmentDirections.actionTrialFragmentToSubscriptionFragment()
                                )
                            }
                        }
                        is Resource.Error -> {
                        }
                    }
                }
                .catch {
                }.collect()
        }

        // get isCodeRedeemed result from voucher fragment
        setFragmentResultListener("voucher_result_request") { _, bundle ->
            val isCodeRedeemed = bundle.getBoolean("isRedeemedCode")
            // Bundle.getBoolean returns false when the key is absent, so a result without this key
            // does not navigate.
            logd("isCode redeemed  = $isCodeRedeemed")
            if (isCodeRedeemed) {
                navigateSafe(
                    TrialFragmentDirections.actionTrialFragmentToSubscriptionFragment()
                )
            }
        }
    }

    private fun iniListeners() {
        viewBinding.ivSubscriptionBack.setOnClickListener {
            findNavController().navigateUp()
        }
        viewBinding.btnSubscribeNow.setOnClickListener {
            // The selection is read at click time, so the plan sent is whichever one the adapter
            // holds as selected when the button is tapped.
            viewModel.subscribeWithId(subscriptionAdapter.getSelectedSubscription(), true)
        }
        viewBinding.btnRetry.setOnClickListener {
            // The reload's Loading, Success or Error states arrive through subscriptionsFlow,
            // which updates the list and error views.
            viewModel.retryLoadSubscriptions()
        }
        viewBinding.tvVoucherBtn.setOnClickListener {
            findNavController().navigateSafe(
                MainNavDirections.actionGlobalToVoucherFragment()
            )
        }
    }

    private fun initRecyclerView() {
        viewBinding.rvSubscriptionPlan.apply {
            // Removing the animator makes list changes apply immediately, with no animated item
            // transitions.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = subscriptionAdapter
        }
    }

    companion object {
        val TAG: String = ReportFragment::class.java.simpleName
    }
}
