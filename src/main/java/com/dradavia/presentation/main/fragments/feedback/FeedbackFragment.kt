/*
 * Lets the user type feedback and sends it through an email intent to the support address. The
 * send button is enabled only while the text field is non-empty. Clicking send hides the keyboard
 * and asks the view model to load debug info. The LiveData observer then shows progress while
 * loading, and either attaches the loaded data to the mail body or, on error, sends the typed text
 * alone. Back hides the keyboard and pops the navigation stack.
 */
package com.dradavia.presentation.main.fragments.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dradavia.R
import com.dradavia.databinding.FeedbackFragmentBinding
import com.dradavia.domain.Resource
import com.dradavia.presentation.core.BaseFragment
import com.dradavia.presentation.main.fragments.feedback.viewmodel.FeedbackViewModel
import com.dradavia.util.extension.hideKeyboard
import com.dradavia.util.extension.sendMailToIntent
import com.dradavia.util.extension.showKeyboard

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment(R.layout.feedback_fragment) {

    /**
     * BIND attaches the binding to the view already inflated from the layout passed to the
     * constructor.
     */
    private val binding: FeedbackFragmentBinding by viewBinding(CreateMethod.BIND)
    private val viewModel by viewModels<FeedbackViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        setDarkStatusBar()
        initListeners()
        binding.etFeedbackScreen.showKeyboard()
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.feedbackInfoLiveData.observe(viewLifecycleOwner) { resource ->
            progressHandler?.hideProgress()
            when (resource) {
                is Resource.Loading -> {
                    progressHandler?.showProgress()
                }
                is Resource.Success -> {
                    // The body is the support message, a blank line, the typed text, a blank line,
                    // then resource.data.
                    requireActivity().sendMailToIntent(
                        getString(R.string.technical_support_email),
                        getString(R.string.technical_support_title),
                        getString(R.string.technical_support_msg) + "\n\n"
                                + binding.etFeedbackScreen.text + "\n\n"
                                + resource.data
                    )
                }
                is Resource.Error -> {
                    // Even on failure the mail still opens, but it carries only the typed text,
                    // with no support message or debug data.
                    requireActivity().sendMailToIntent(
                        getString(R.string.technical_support_email),
                        getString(R.string.technical_support_title),
                        binding.etFeedbackScreen.text.toString()
                    )
                }
            }
        }
    }

    private fun initListeners() = binding.apply {
        ivFeedbackScreenBack.setOnClickListener {
            etFeedbackScreen.hideKeyboard()
            findNavController().popBackStack()
        }

        etFeedbackScreen.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Don't need
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mbFeedbackFragmentSend.apply {
                    // A null or empty text disables the button, so a request can't start without
                    // feedback text.
                    isEnabled = !(s.isNullOrEmpty())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Don't need
            }
        })

        mbFeedbackFragmentSend.setOnClickListener {
            etFeedbackScreen.hideKeyboard()
            // The result comes back through the feedbackInfoLiveData observer set up in initView.
            viewModel.loadDebugInfo()
        }
    }
}
