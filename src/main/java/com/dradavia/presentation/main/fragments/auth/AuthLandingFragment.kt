/*
 * Shows the auth landing screen as Compose content inside a fragment. onCreateView builds a bare
 * ComposeView and keeps it in a field. onViewCreated, which runs after it, hides the host
 * activity's progress indicator and fills that view, passing the screen a view model scoped to the
 * auth graph and this fragment's NavController.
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
import com.dradavia.presentation.main.fragments.auth.compose.AuthLandingScreen
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthLandingFragment : Hilt_AuthLandingFragment() {

    /**
     * Scoped to auth_nav_graph, so other fragments in that graph that request it the same way
     * share this instance while the graph stays on the back stack.
     */
    private val authSharedViewModel: AuthSharedViewModel by hiltNavGraphViewModels(R.id.auth_nav_graph)

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        composeView = ComposeView(requireActivity())
        return composeView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ProgressHandler)?.hideProgress()

        composeView.setContent {
            CoughTheme {
                AuthLandingScreen(authSharedViewModel, findNavController())
            }
        }
    }
}
