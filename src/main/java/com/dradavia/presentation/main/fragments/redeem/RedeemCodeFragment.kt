/*
 * Hosts a Compose redeem-code screen and turns three view-model flows into side effects: redeem
 * results, close clicks and feedback info. The ComposeView is created in onCreateView, filled with
 * RedeemCodeScreen in onViewCreated, and initView starts the collectors tied to the view
 * lifecycle. A Subscribed result opens a confirmation dialog whose callback, like the close click,
 * publishes a Boolean fragment result and pops the back stack.
 */
package com.dradavia.presentation.main.fragments.redeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dradavia.R
import com.dradavia.domain.Resource
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.compose.CoughTheme
import com.dradavia.presentation.main.fragments.redeem.compose.RedeemCodeScreen
import com.dradavia.presentation.main.fragments.redeem.viewmodel.RedeemCodeViewModel
import com.dradavia.presentation.main.fragments.subscription.SubscriptionConfirmationFragment
import com.dradavia.presentation.main.model.ConfirmationSubscriptionModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.sendMailToIntent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RedeemCodeFragment : Hilt_RedeemCodeFragment() {

    companion object {
        /**
         * These two keys are the contract with the listening screen: the result bundle holds a
         * Boolean under REQUEST_DATA, true after the confirmation dialog callback and false after
         * a close click.
         */
        const val REQUEST_KEY = "voucher_result_request"
        const val REQUEST_DATA = "isRedeemedCode"
    }

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is shared
     * with RedeemCodeScreen.
     */
    internal val viewModel: RedeemCodeViewModel by viewModels()

    /**
     * Assigned in onCreateView; onViewCreated relies on that order, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background logs this event again.
        analyticsHelper.logEvent(AnalyticEvent.Voucher.SubscriptionVoucherClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // requireActivity throws if the fragment is not attached; a new ComposeView is built each
        // time the view is recreated.
        composeView = ComposeView(requireActivity())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            CoughTheme {
                RedeemCodeScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logEvent(AnalyticEvent.Voucher.SubscriptionRedeemVoucherView)
    }

    override fun initView(savedInstanceState: Bundle?) {
        subscribeObservables()
    }

    private fun subscribeObservables(): Unit = with(viewModel) {

        //redeem voucher
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // emissions made while stopped are seen only if the flow keeps or replays them.
            redeemVoucherResult.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { status ->
                    progressHandler?.hideProgress()
                    // Progress is hidden on every emission and shown again only for Loading, so
                    // any other state clears it.
                    when (status) {
                        is Resource.Loading -> progressHandler?.showProgress()
                        is Resource.Success -> {
                            val subscribedStatus = status.data
                            // Only a Subscribed status leads to confirmation; any other successful
                            // status leaves the user on this screen.
                            if (subscribedStatus is SubscriptionStatus.Subscribed) {
                                onRedeemConfirmation(ConfirmationSubscriptionModel.VoucherModel(subscribedStatus))
                            }
                        }

                        is Resource.Error -> {
                            // Only a missing connection shows a dialog; its retry calls redeemCode
                            // on the view model, which feeds a new result back into this same
                            // flow.
                            if (status.exception is Exceptions.NoConnectionException) {
                                showNoConnectionWarningDialog { redeemCode() }
                            }
                        }

                        else -> Unit
                    }
                }
                .catch { }
                .collect()

        }

        //back navigation
        viewLifecycleOwner.lifecycleScope.launch {
            // A close click always reports false, meaning no code was redeemed.
            closeRedeemFragmentClick.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach {
                    navigateBackWithResult(false)
                }
                .catch { }
                .collect()

        }

        //feedback
        viewLifecycleOwner.lifecycleScope.launch {
            feedbackInfoFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { resource ->
                    progressHandler?.hideProgress()
                    when (resource) {
                        is Resource.Loading -> progressHandler?.showProgress()
                        is Resource.Success -> {
                            val emailTitle = getString(R.string.technical_support_email)
                            val chooserTitle =
                                getString(R.string.technical_support_title)
                            // On success, the loaded feedback data is passed into the mail intent
                            // along with the support address and chooser title.
                            requireActivity().sendMailToIntent(
                                emailTitle,
                                chooserTitle,
                                resource.data
                            )
                        }

                        is Resource.Error -> {
                            val emailTitle = getString(R.string.technical_support_email)
                            val chooserTitle =
                                getString(R.string.technical_support_title)
                            // On error, the same mail is still offered, just without the extra
                            // data.
                            requireActivity().sendMailToIntent(
                                emailTitle,
                                chooserTitle
                            )
                        }

                        else -> Unit
                    }
                }
                .catch { }
                .collect()
        }
    }

    internal fun onRedeemConfirmation(confirmationSubscriptionModel: ConfirmationSubscriptionModel) {
        analyticsHelper.logEvent(AnalyticEvent.Voucher.SubscriptionVoucherSuccessfullyRedeemedView)
        // Using childFragmentManager ties the dialog to this fragment's lifetime; its dismissal
        // callback reports a successful redeem.
        SubscriptionConfirmationFragment.show(
            childFragmentManager,
            confirmationSubscriptionModel
        ) {
            navigateBackWithResult(true)
        }
    }

    internal fun navigateBackWithResult(isRedeemedCode: Boolean) {
        // The result is set before popping, so the previous destination's listener receives it
        // when it starts again.
        setFragmentResult(REQUEST_KEY, bundleOf(REQUEST_DATA to isRedeemedCode))

        findNavController().popBackStack()
    }
}
