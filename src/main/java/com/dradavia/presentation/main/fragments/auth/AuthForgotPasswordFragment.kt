/*
 * Shows the forgot-password Compose screen inside a fragment. onCreateView returns an empty
 * ComposeView, and onViewCreated fills it with the themed screen, giving it the auth-graph view
 * model and this fragment's NavController.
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
import com.dradavia.presentation.main.fragments.auth.compose.AuthForgotPasswordScreen
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel

class AuthForgotPasswordFragment : Fragment() {

    /**
     * Scoped to auth_nav_graph, so each destination in that graph gets the same instance while the
     * graph stays on the back stack, and state carries across auth screens.
     */
    private val authSharedViewModel by hiltNavGraphViewModels<AuthSharedViewModel>(R.id.auth_nav_graph)

    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Must be assigned here, because onViewCreated reads the lateinit field after this and
        // would throw if it were unset.
        composeView = ComposeView(requireActivity())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        composeView.setContent {

            CoughTheme {
                AuthForgotPasswordScreen(authSharedViewModel, findNavController())
            }
        }
    }
}
