/*
 * Shows AuthChangeFacebookScreen inside a fragment. onCreateView builds an empty ComposeView, and
 * onViewCreated hides any progress shown by the activity before it sets the themed content. The
 * screen gets the auth view model shared across the navigation graph, together with this
 * fragment's NavController, so it can read shared auth state and navigate by itself.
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
import com.dradavia.presentation.main.fragments.auth.compose.AuthChangeFacebookScreen
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthChangeFacebookFragment : Hilt_AuthChangeFacebookFragment() {
    private lateinit var composeView: ComposeView

    /**
     * Scoped to the auth_nav_graph back-stack entry, so every destination in that graph shares one
     * instance. Using it while that graph is not on the back stack throws.
     */
    private val authSharedViewModel: AuthSharedViewModel by hiltNavGraphViewModels(R.id.auth_nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit field is assigned here because the lifecycle runs onCreateView before
        // onViewCreated reads it.
        composeView = ComposeView(requireActivity())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ProgressHandler)?.hideProgress()

        composeView.setContent {
            CoughTheme {
                AuthChangeFacebookScreen(authSharedViewModel, findNavController())
            }
        }
    }
}
