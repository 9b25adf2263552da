/*
 * Shows the onboarding trial offer for a new user and reacts to three view-model flows. A
 * start-trial tap logs an analytics event and asks the view model to update the trial start date,
 * while the voucher link opens the voucher screen. Each flow is collected on the view lifecycle's
 * scope and only while the view is at least STARTED, so collection pauses when the view stops and
 * ends when the view is destroyed.
 */
package com.dradavia.presentation.main.fragments.onboarding.trial

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.databinding.TrialNewUserDescriptionFragmentBinding
import com.dradavia.domain.Resource
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.exception.error.Exceptions
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewUserTrialDescriptionFragment: Hilt_NewUserTrialDescriptionFragment(R.layout.trial_new_user_description_fragment) {
    /**
     * CreateMethod.BIND binds to the view already inflated from the layout passed to the
     * superclass constructor, rather than inflating a new one.
     */
    private val viewBinding: TrialNewUserDescriptionFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun initView() {
        initStrikedTitle(viewBinding.tvOnBoardingStartAppTitle)
    }

    override fun initListeners() {
        viewBinding.mbStartTrial.setOnClickListener {
            executeWithRequiredConnection {
                // Both steps run inside the executeWithRequiredConnection block, so the click is
                // logged only when the update is actually requested.
                analyticsHelper.logEvent(AnalyticEvent.OnBoarding.StartTrialClick)
                viewModel.updateUserTrialStartDate()
            }
        }
        viewBinding.tvVoucherBtn.setOnClickListener {
            findNavController().navigateSafe(MainNavDirections.actionGlobalToVoucherFragment())
        }
    }

    override fun subscribeObservables() {
        val baseMonthPriceFlow = viewModel.baseMonthPriceFlow
        val priceOwner = viewLifecycleOwner
        priceOwner.lifecycleScope.launch {
            baseMonthPriceFlow.flowWithLifecycle(priceOwner.lifecycle, Lifecycle.State.STARTED).onEach {
                // Every emission first clears the spinner and the no-connection layout, so the
                // screen reflects only the latest state. For example, Loading followed by Error
                // hides the spinner and shows the layout only for NoConnectionException.
                progressHandler?.hideProgress()
                viewBinding.layoutNoConnection.root.isVisible = false

                when (it) {
                    is Resource.Loading -> progressHandler?.showProgress()
                    is Resource.Error ->
                        viewBinding.layoutNoConnection.root.isVisible = it.exception is Exceptions.NoConnectionException
                    is Resource.Success -> viewBinding.tvSubscriptionPriceMsg.text = getString(R.string.all_subscription_price_msg, it.data)
                    else -> Unit
                }
            }.catch { }.collect()
        }

        val subscriptionResult = viewModel.subscriptionResult
        val subscriptionOwner = viewLifecycleOwner
        subscriptionOwner.lifecycleScope.launch {
            subscriptionResult.flowWithLifecycle(subscriptionOwner.lifecycle, Lifecycle.State.STARTED).onEach {
                // A Success carrying Subscribed moves onboarding to the next step, which is the
                // result the trial tap is expected to produce.
                progressHandler?.hideProgress()
                when (it) {
                    is Resource.Loading -> progressHandler?.showProgress()
                    is Resource.Error -> Unit
                    is Resource.Success -> {
                        // Any other status, or an Error, leaves the user on this screen without a
                        // message.
                        if (it.data is SubscriptionStatus.Subscribed) onBoardingNavigationListener?.onNextClick()
                    }
                }
            }.catch { }.collect()
        }

        val noGooglePlayUserErrorFlow = viewModel.noGooglePlayUserErrorFlow
        val googlePlayOwner = viewLifecycleOwner
        googlePlayOwner.lifecycleScope.launch {
            // Each true value shows the dialog again, and false values are ignored.
            noGooglePlayUserErrorFlow.flowWithLifecycle(googlePlayOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { if (it) showUserInGooglePlayDialog() }
                .catch { }
                .collect()
        }
    }
}
