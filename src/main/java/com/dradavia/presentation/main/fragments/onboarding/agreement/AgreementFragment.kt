/*
 * Shows the onboarding agreement screen, where the user must tick two checkboxes before accepting,
 * and sends them to the next onboarding step once the acceptance is saved. The title depends on a
 * boolean argument that createInstance puts in the arguments bundle. Ticking the boxes enables the
 * accept button, and the links inside the checkbox text open web pages. Pressing accept asks the
 * view model to save the agreement. Its Loading, Success and Error results come back through an
 * observed stream that drives the progress indicator, navigation or an error toast.
 */
package com.dradavia.presentation.main.fragments.onboarding.agreement

import android.os.Bundle
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.button.MaterialButton
import com.dradavia.R
import com.dradavia.databinding.AgreementFragmentBinding
import com.dradavia.domain.Resource
import com.dradavia.presentation.main.fragments.onboarding.agreement.viewmodel.AgreementViewModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.expandTouchArea
import com.dradavia.util.extension.sendUrlIntent
import com.dradavia.util.extension.setClickableText
import com.dradavia.util.extension.showShort
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgreementFragment : Hilt_AgreementFragment(R.layout.agreement_fragment) {

    private val viewModel: AgreementViewModel by viewModels()
    private val viewBinding by viewBinding<AgreementFragmentBinding>(CreateMethod.BIND)

    /**
     * The order matters: the title needs the arguments, the views are prepared before listeners
     * are attached, and the observers are subscribed last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitle(arguments)
        initViews()
        initListeners()
        subscribeObservables()
    }

    private fun initTitle(arguments: Bundle?) {
        // If there are no arguments or the key is missing, the value falls back to false and the
        // regular title is shown; only createInstance(true) selects the premium title.
        val isPrePremiumSignUp = arguments?.getBoolean(AGREEMENT_FRAGMENT_PARAM_NAME, false) ?: false
        val titleId = if (isPrePremiumSignUp) {
            R.string.agreement_screen_premium_title
        } else {
            R.string.agreement_screen_title
        }
        viewBinding.tvAgreementFragmentTitle.text = getString(titleId)
    }

    override fun onResume() {
        super.onResume()

        // This is logged on every resume, not only on first display, so returning from a browser
        // opened by a link logs the view again.
        analyticsHelper.logEvent(AnalyticEvent.OnBoarding.AgreementsView)
    }

    private fun initViews() {
        viewBinding.cbAgreementFragmentHowItWorks.expandTouchArea(R.dimen.md_three_quarters_dimen)
        viewBinding.cbAgreementFragmentTosAndPrivacy.expandTouchArea(R.dimen.md_three_quarters_dimen)
    }

    private fun initListeners() {
        // The accept button is enabled only while both checkboxes are checked
        viewBinding.cbAgreementFragmentHowItWorks.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.mbAgreementFragmentAccept.enable(isChecked && viewBinding.cbAgreementFragmentTosAndPrivacy.isCheckedSafe())
        }
        // Each listener combines the new state of its own checkbox with the current state of the
        // other one. For example, checking terms while how-it-works is unchecked gives true &&
        // false, so the button stays disabled.
        viewBinding.cbAgreementFragmentTosAndPrivacy.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.mbAgreementFragmentAccept.enable(isChecked && viewBinding.cbAgreementFragmentHowItWorks.isCheckedSafe())
        }

        val howItWorks = getString(R.string.agreement_screen_how_it_works_clickable)
        viewBinding.cbAgreementFragmentHowItWorks.setClickableText(
            part = howItWorks
        ) {
            analyticsHelper.logEvent(AnalyticEvent.HowItWorks(AnalyticEvent.ScreenType.OnBoarding))
            requireContext().sendUrlIntent(R.string.settings_how_it_works_link)
        }
        val tosAndPrivacy = getString(R.string.agreement_screen_terms_of_use_clickable)
        viewBinding.cbAgreementFragmentTosAndPrivacy.setClickableText(
            part = tosAndPrivacy
        ) {
            analyticsHelper.logEvent(AnalyticEvent.TermsOfUse(AnalyticEvent.ScreenType.OnBoarding))
            requireContext().sendUrlIntent(R.string.settings_terms_of_use_link)
        }
        val privacyPolicy = getString(R.string.agreement_screen_privacy_policy_clickable)
        // The same terms checkbox receives a second clickable part, the privacy-policy text, which
        // has its own analytics event and link.
        viewBinding.cbAgreementFragmentTosAndPrivacy.setClickableText(
            part = privacyPolicy
        ) {
            analyticsHelper.logEvent(AnalyticEvent.PrivacyPolicy(AnalyticEvent.ScreenType.OnBoarding))
            requireContext().sendUrlIntent(R.string.settings_privacy_policy_link)
        }
        viewBinding.mbAgreementFragmentAccept.setOnClickListener {
            // The event is logged before the save starts, so it is recorded even if saving later
            // fails.
            analyticsHelper.logEvent(AnalyticEvent.OnBoarding.AgreementHIWChecked)

            // The result is not returned here; it arrives through agreementSetData, which
            // subscribeObservables handles.
            viewModel.saveUserAgreement()
        }
    }

    /**
     * A null receiver counts as unchecked, so the button cannot be enabled from a missing
     * checkbox.
     */
    private fun CheckBox?.isCheckedSafe(): Boolean = this?.isChecked ?: false

    private fun MaterialButton?.enable(enabled: Boolean) {
        this?.isEnabled = enabled
    }

    private fun subscribeObservables() {
        viewModel.agreementSetData.observe(viewLifecycleOwner) {
            // The progress indicator is hidden for every emission, and only a Loading state shows
            // it again. This keeps it from staying visible after Success or Error.
            progressHandler?.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    progressHandler?.showProgress()
                }
                is Resource.Success -> {
                    navigateNext()
                }
                is Resource.Error -> {
                    // On error the user stays on this screen and can press accept again.
                    requireContext().showShort(errorsHandler.getErrorMessage(it.exception))
                }
            }
        }
    }

    private fun navigateNext() {
        // If no navigation listener is set, nothing happens and the screen stays as it is.
        onBoardingNavigationListener?.onNextClick()
    }

    companion object {

        const val AGREEMENT_FRAGMENT_PARAM_NAME: String = "isPrePremiumSignUp"

        fun createInstance(isPrePremiumSignUp: Boolean) = AgreementFragment().apply {
            arguments = bundleOf(AGREEMENT_FRAGMENT_PARAM_NAME to isPrePremiumSignUp)
        }
    }
}
