/*
 * Shows the change-sign-in-method prompt, rendering ChangeFacebookScreenComponents and routing its
 * button clicks. The change button navigates straight to the auth graph, while the remind-later
 * button hands off to viewModel.onReminderSkip. Separately, a collector listens on
 * viewModel.navigationFlow and turns a DASHBOARD event into navigation to the dashboard.
 */
package com.dradavia.presentation.main.fragments.facebook.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController

import com.dradavia.presentation.compose.CoughUiState
import com.dradavia.presentation.main.fragments.facebook.ChangeFacebookFragmentDirections
import com.dradavia.presentation.main.fragments.facebook.ChangeFacebookViewModel
import com.dradavia.util.extension.navigateSafe

@Composable
fun ChangeFacebookScreen(
    navController: NavController,
    viewModel: ChangeFacebookViewModel
) {
    // The state is fixed at Ready and never reassigned here, so the components never receive any
    // other state.
    val uiState: CoughUiState = CoughUiState.Ready
    // Keyed on Unit, the collector starts once when the composable enters composition and is
    // cancelled when it leaves, not restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect { navEvent ->
            when (navEvent) {
                // Only DASHBOARD leads anywhere; every other event is ignored.
                ChangeFacebookViewModel.NavigationEvent.DASHBOARD -> {
                    navController.navigateSafe(
                        ChangeFacebookFragmentDirections
                            .actionChangeFacebookFragmentToDashboardFragment()
                    )
                }
                else -> Unit
            }
        }
    }
    ChangeFacebookScreenComponents(
        uiState = uiState,
        onChangeSignInMethodClicked = {
            navController.navigateSafe(
                ChangeFacebookFragmentDirections.actionChangeFacebookFragmentToAuthNavGraph()
            )
        },
        onRemindMeLaterClicked = viewModel::onReminderSkip
    )
}
