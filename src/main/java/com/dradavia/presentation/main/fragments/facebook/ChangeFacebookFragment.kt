/*
 * Shows the change-Facebook screen through Compose: onCreateView returns a bare ComposeView, and
 * onViewCreated fills it with ChangeFacebookScreen inside CoughTheme, given this fragment's
 * NavController and view model.
 */
package com.dradavia.presentation.main.fragments.facebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dradavia.presentation.compose.CoughTheme
import com.dradavia.presentation.main.fragments.facebook.compose.ChangeFacebookScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeFacebookFragment : Hilt_ChangeFacebookFragment() {

    /**
     * Scoped to this fragment and built by the Hilt factory the base class returns.
     */
    private val viewModel: ChangeFacebookViewModel by viewModels()

    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireActivity() throws if the fragment is not attached; onViewCreated needs this field
        // set here first.
        composeView = ComposeView(requireActivity())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            CoughTheme {
                ChangeFacebookScreen(findNavController(), viewModel)
            }
        }
    }
}
