/*
 * Shows the Facebook auth screen as Compose content inside a Hilt-injected fragment. onCreateView
 * only creates the bare ComposeView, and onViewCreated fills it, handing AuthFacebookScreen the
 * shared auth view model and this fragment's NavController.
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
import com.dradavia.presentation.main.fragments.auth.compose.AuthFacebookScreen
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthFacebookFragment : Hilt_AuthFacebookFragment() {

    /**
     * Scoped to auth_nav_graph, so every fragment in that graph shares one instance and its state
     * outlives moves between them.
     */
    private val authSharedViewModel: AuthSharedViewModel by hiltNavGraphViewModels(R.id.auth_nav_graph)

    private lateinit var composeView: ComposeView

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

        // The NavController is looked up when the content is set, after the view exists.
        composeView.setContent {
            CoughTheme {
                AuthFacebookScreen(authSharedViewModel, findNavController())
            }
        }
    }

}
