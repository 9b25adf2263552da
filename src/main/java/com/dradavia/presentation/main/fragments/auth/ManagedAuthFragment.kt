/*
 * Runs sign-in from managed configuration behind a loading layout and reacts to each login state
 * the view model publishes. While loading it shows progress, on success it passes the data to
 * handleUserLoggedSuccessful, and on error it shows a short message from errorsHandler.
 */
package com.dradavia.presentation.main.fragments.auth

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.dradavia.R
import com.dradavia.domain.Resource
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthViewModel
import com.dradavia.util.extension.showShort
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManagedAuthFragment : Hilt_ManagedAuthFragment(R.layout.loading_fragment) {

    private val viewModel by viewModels<AuthViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        setDarkStatusBar()

        viewModel.signInWithManagedConfigs()

        viewModel.loginCompleteData.observe(viewLifecycleOwner) {
            // Progress is hidden on every emission, so only Loading shows it again, and Success or
            // Error leave it hidden.
            progressHandler?.hideProgress()

            when (it) {
                is Resource.Loading -> progressHandler?.showProgress()
                is Resource.Success -> handleUserLoggedSuccessful(it.data)
                is Resource.Error -> requireContext().showShort(errorsHandler.getErrorMessage(it.exception))
                else -> {}
            }
        }
    }
}
