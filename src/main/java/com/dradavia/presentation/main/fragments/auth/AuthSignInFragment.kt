/*
 * Hosts the Compose sign-in screen in a fragment. onCreateView only creates an empty ComposeView,
 * and onViewCreated then fills it with the themed screen. The screen is given a view model shared
 * across the auth navigation graph and this fragment's NavController.
 */
package com.dradavia.presentation.main.fragments.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.dradavia.R
import com.dradavia.presentation.compose.CoughTheme
import com.dradavia.presentation.main.fragments.auth.compose.AuthSignInScreen
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel

class AuthSignInFragment : Fragment() {

    /**
     * Scoped to auth_nav_graph, so fragments in that graph share one instance while the graph
     * stays on the back stack.
     */
    internal val authSharedViewModel by hiltNavGraphViewModels<AuthSharedViewModel>(R.id.auth_nav_graph)
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireActivity()
        composeView = ComposeView(context)
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned composeView; touching the lateinit field earlier
        // would throw.
        composeView.setContent {
            CoughTheme {
                AuthSignInScreen(authSharedViewModel, findNavController())
            }
        }
    }
}
