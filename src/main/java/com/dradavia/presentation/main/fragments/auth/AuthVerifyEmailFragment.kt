/*
 * Shows the email-verification screen by hosting a Compose view in a Hilt-injected fragment. The
 * view is built in onCreateView and gets its content in onViewCreated. The screen receives the
 * shared auth view model and the nav controller, and verification is rechecked on each resume.
 */
package com.dradavia.presentation.main.fragments.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.dradavia.R
import com.dradavia.presentation.compose.CoughTheme
import com.dradavia.presentation.main.contract.ProgressHandler
import com.dradavia.presentation.main.fragments.auth.compose.AuthVerifyEmailScreen
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthVerifyEmailFragment : Hilt_AuthVerifyEmailFragment() {

    private lateinit var composeView: ComposeView
    /**
     * Scoped to the auth navigation graph, so fragments in that graph share one instance and its
     * state.
     */
    private val authSharedViewModel by hiltNavGraphViewModels<AuthSharedViewModel>(R.id.auth_nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireActivity())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ProgressHandler)?.hideProgress()
        composeView.apply {
            setContent {
                CoughTheme {
                    AuthVerifyEmailScreen(authSharedViewModel, findNavController())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display, so coming back to this screen triggers
        // a fresh check.
        authSharedViewModel.checkIfEmailIfVerified()
    }
}
