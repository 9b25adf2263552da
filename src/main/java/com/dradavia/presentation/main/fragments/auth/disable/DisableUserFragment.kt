/*
 * Screen shown for a disabled account, with a close button that pops the back stack and an
 * underlined support link. Tapping the link logs an analytics event, then in a coroutine builds
 * feedback info and opens a mail intent to the support address carrying it. The status bar is
 * switched to light when the view is set up and back to dark when the view is destroyed.
 */
package com.dradavia.presentation.main.fragments.auth.disable

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.DisableUserFragmentBinding
import com.dradavia.domain.Resource
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.sendMailToIntent
import com.dradavia.util.extension.underline
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DisableUserFragment : Hilt_DisableUserFragment(R.layout.disable_user_fragment) {

    /**
     * Binds to the view the base class inflates from disable_user_fragment rather than inflating a
     * new one.
     */
    private val viewBinding by viewBinding<DisableUserFragmentBinding>(CreateMethod.BIND)

    @Inject
    lateinit var createFeedbackInfoUseCase: CreateFeedbackInfoUseCase

    override fun initView(savedInstanceState: Bundle?) {
        setLightStatusBar()
        initListeners()
    }

    private fun initListeners() {
        viewBinding.btnAccountDisabledClose.setOnClickListener {
            findNavController().popBackStack()
        }

        viewBinding.tvDisableAccSupport.underline()
        viewBinding.tvDisableAccSupport.setOnClickListener {
            analyticsHelper.logEvent(AnalyticEvent.TechnicalSupportClick)

            lifecycleScope.launch {
                // Feedback info is attached to the support mail only when it was created successfully
                val feedbackInfo =
                    (createFeedbackInfoUseCase.execute(UseCase.EmptyParams) as? Resource.Success)?.data
                requireActivity().sendMailToIntent(
                    getString(R.string.technical_support_email),
                    getString(R.string.technical_support_title),
                    feedbackInfo
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the light status bar set in initView, so the next screen starts with a dark
        // status bar.
        setDarkStatusBar()
    }
}
