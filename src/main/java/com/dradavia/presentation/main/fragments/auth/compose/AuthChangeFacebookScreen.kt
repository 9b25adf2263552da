/*
 * Renders ChangeFacebookScreenComponents from the shared auth view model's uiState and sends each
 * user action back to that view model. Only the change-sign-in-method tap also navigates, to the
 * landing direction.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import com.dradavia.presentation.compose.CoughUiState
import com.dradavia.presentation.compose.effects.NavigationLaunchedEffect
import com.dradavia.presentation.main.fragments.auth.AuthChangeFacebookNavigationEvent
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel
import com.dradavia.presentation.main.fragments.facebook.compose.ChangeFacebookScreenComponents
import com.dradavia.util.extension.navigateSafe

@Composable
fun AuthChangeFacebookScreen(
    viewModel: AuthSharedViewModel,
    navController: NavController,
) {
    // Keyed on Unit, this runs once when the screen enters composition, so recompositions do not
    // report the screen as displayed again.
    LaunchedEffect(Unit) {
        viewModel.changeFacebookScreenDisplayed()
    }
    NavigationLaunchedEffect(viewModel, navController)
    // The change-sign-in-method handler calls the view model first and then navigates.
    // Remind-later and error-dismiss only notify the view model.
    ChangeFacebookScreenComponents(
        uiState = viewModel.uiState,
        onChangeSignInMethodClicked = {
            viewModel.changeFacebookSignInMethodClicked()
            navController.navigateSafe(AuthChangeFacebookNavigationEvent.LandingNavigationEvent.direction)
        },
        onRemindMeLaterClicked = { viewModel.changeFacebookRemindLaterClicked() },
        onDismissErrorDialog = viewModel::dismissErrorDialog,
    )
}

@Composable
@Preview
private fun AuthChangeFacebookScreenPreview() {
    // Uses a fixed Ready state and no-op callbacks, so the preview renders without a view model or
    // NavController.
    ChangeFacebookScreenComponents(
        uiState = CoughUiState.Ready,
        onChangeSignInMethodClicked = {},
        onRemindMeLaterClicked = {},
        onDismissErrorDialog = {},
    )
}
