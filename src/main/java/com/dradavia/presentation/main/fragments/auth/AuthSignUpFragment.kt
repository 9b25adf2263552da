/*
 * Hosts the sign-up screen as Compose content inside a fragment. onCreateView builds an empty
 * ComposeView, and onViewCreated fills it with AuthSignUpScreen under CoughTheme. The screen gets
 * the shared auth view model and this fragment's NavController.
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
import com.dradavia.presentation.main.fragments.auth.compose.AuthSignUpScreen
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel

class AuthSignUpFragment : Fragment() {

    private lateinit var composeView: ComposeView
    /**
     * Scoped to the auth_nav_graph back stack entry, so every fragment in that graph that asks the
     * same way gets this one instance while the graph stays on the back stack.
     */
    private val authSharedViewModel: AuthSharedViewModel by hiltNavGraphViewModels(R.id.auth_nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireActivity()
        // Assigned here because onViewCreated reads the lateinit field, and the fragment lifecycle
        // always calls onCreateView first.
        composeView = ComposeView(context)
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            CoughTheme {
                // The NavController is looked up once when the content is first set and is passed
                // to the screen, which does its own navigation.
                AuthSignUpScreen(
                    authSharedViewModel,
                    findNavController(),
                )
            }
        }
    }
}
