/*
 * Forwards each navigation action from the shared auth view model to navigateSafe while the
 * composable stays in composition.
 */
package com.dradavia.presentation.compose.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel
import com.dradavia.util.extension.navigateSafe

@Composable
fun NavigationLaunchedEffect(viewModel: AuthSharedViewModel, navController: NavController) {
    // The Unit key starts collection once and keeps it across recompositions; it is cancelled when
    // the composable leaves.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect { navigationAction ->
            navController.navigateSafe(navigationAction.direction)
        }
    }
}
