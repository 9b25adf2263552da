/*
 * Shows an update screen built from the required navigation argument. Its priority decides which
 * views appear, and each tap is routed to analytics, the view model or navigation. initView must
 * register the observer before the listeners exist, so a support tap's result is always received.
 * Support requests flow from the tap through the view model's loading call to
 * feedbackInfoLiveData, which ends in an e-mail draft.
 */
package com.dradavia.presentation.main.fragments.appupdate

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.databinding.FragmentAppUpdateBinding
import com.dradavia.domain.Resource
import com.dradavia.presentation.main.fragments.appupdate.viewmodel.AppUpdateViewModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.navigateSafe
import com.dradavia.util.extension.openPlayStoreAppPage
import com.dradavia.util.extension.sendMailToIntent
import com.dradavia.util.extension.underline
import dagger.hilt.android.AndroidEntryPoint

/**
 * A Fragment handling the app update flow for the users:
 * - showing the update screen (depending on the [UpdateStateUIModel] passed as a navigation argument [args])
 * - impose the update if the update is not low priority
 * - offer to be reminded later if the update is low priority
 * - offer technical support by e-mail if the update is not low priority
 * - log analytics events for the screen and its clicks
 *
 */
@AndroidEntryPoint
class AppUpdateFragment : Hilt_AppUpdateFragment(R.layout.fragment_app_update) {

    private val viewModel by viewModels<AppUpdateViewModel>()
    /**
     * BIND binds to the view already inflated from the layout passed to the superclass
     * constructor, rather than inflating a new one.
     */
    private val viewBinding by viewBinding<FragmentAppUpdateBinding>(CreateMethod.BIND)
    private val args by navArgs<AppUpdateFragmentArgs>()

    override fun initView(savedInstanceState: Bundle?) {
        setDarkStatusBar()
        subscribeObservables()
        initUpdate(args.updateFragmentStateArgs)
        setListeners()
    }

    /**
     * All three visibility flags come from one isLowPriority check. A low-priority update shows
     * only the reminder link; any other update hides the reminder and shows the underlined support
     * link and its message.
     */
    private fun initUpdate(updateState: UpdateStateUIModel.UpdateAvailable) {
        updateState.logViewEvent(analyticsHelper)
        viewModel.updatePreference(updateState)
        viewBinding.tvReminderMeLater.isVisible = updateState.isLowPriority()
        with(viewBinding.tvFragmentUrgentUpdateSupport) {
            isVisible = updateState.isLowPriority().not()
            underline()
        }
        viewBinding.tvUpdateSupportMsg.isVisible = updateState.isLowPriority().not()
    }

    private fun subscribeObservables() = with(viewModel) {
        feedbackInfoLiveData.observe(viewLifecycleOwner) { resource ->
            progressHandler?.hideProgress()
            if (resource is Resource.Loading) {
                progressHandler?.showProgress()
            } else if (resource is Resource.Success) {
                requireActivity().sendMailToIntent(
                    email = getString(R.string.technical_support_email),
                    subject = getString(R.string.technical_support_title),
                    message = resource.data,
                )
            } else if (resource is Resource.Error) {
                // An error still opens the support e-mail, only without the collected message
                // body.
                requireActivity().sendMailToIntent(
                    email = getString(R.string.technical_support_email),
                    subject = getString(R.string.technical_support_title),
                )
            }
        }
    }

    private fun setListeners() = with(viewBinding) {
        tvReminderMeLater.setOnClickListener {
            analyticsHelper.logEvent(AnalyticEvent.AppUpdate.ReminderMeLaterClicked)
            viewModel.setReminderMeLater()
            // The login flag picks where the user lands after postponing: dashboard when logged
            // in, auth otherwise.
            val starDestinationActionId = if (sp.isUserLogged) {
                MainNavDirections.actionGlobalToDashboardFragment()
            } else {
                MainNavDirections.actionGlobalToAuthFragment()
            }
            findNavController().navigateSafe(starDestinationActionId)
        }
        btnAppUpdate.setOnClickListener {
            args.updateFragmentStateArgs.logClickEvent(analyticsHelper)
            // If the fragment is detached and context is null, the safe call skips opening the
            // store page.
            context?.openPlayStoreAppPage()
        }
        tvFragmentUrgentUpdateSupport.setOnClickListener {
            analyticsHelper.logEvent(AnalyticEvent.TechnicalSupportClick)
            // The result arrives asynchronously through the feedbackInfoLiveData observer
            // registered in subscribeObservables.
            viewModel.loadDebugInfo()
        }
    }

}
