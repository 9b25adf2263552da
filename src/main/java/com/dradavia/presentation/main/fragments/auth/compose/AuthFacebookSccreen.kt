/*
 * Shows the Facebook sign-in step of the auth flow and connects it to the shared auth view model.
 * AuthFacebookScreen holds the Facebook login setup: one remembered CallbackManager, an
 * activity-result launcher built from LoginManager's login contract, and a subscription that hands
 * that callback manager to the view model so login results reach it. The host also runs the
 * navigation and support effects, reads the warning flag and ui state, and passes them with
 * callbacks into AuthFacebookScreenComponents. That composable has no view-model reference, so the
 * preview can render it with the Ready state and empty callbacks.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.dradavia.R
import com.dradavia.presentation.compose.CoughUiState
import com.dradavia.presentation.compose.authSupportElements
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.buttonDisabledBackground
import com.dradavia.presentation.compose.facebookButtonBackground
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.poppinsSemiBold
import com.dradavia.presentation.compose.subtitleText
import com.dradavia.presentation.compose.textButtonText
import com.dradavia.presentation.compose.titleText
import com.dradavia.presentation.compose.components.CoughErrorDialog
import com.dradavia.presentation.compose.components.CoughLoadingDialog
import com.dradavia.presentation.compose.components.CoughToolbar
import com.dradavia.presentation.compose.components.FacebookWarningDialog
import com.dradavia.presentation.compose.components.NoInternetConnectionDialog
import com.dradavia.presentation.compose.effects.NavigationLaunchedEffect
import com.dradavia.presentation.compose.effects.SupportActionLaunchedEffect
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel
import com.dradavia.util.analytics.AnalyticEvent

@Composable
fun AuthFacebookScreen(
    viewModel: AuthSharedViewModel,
    navController: NavController
) {
    // Not wrapped in remember, so the SDK's login manager is fetched again on each recomposition.
    val loginManager = LoginManager.getInstance()
    // remember keeps a single CallbackManager across recompositions, so the launcher contract, the
    // view model subscription and the unregister in onDispose all use the same instance.
    val callbackManager = remember { CallbackManager.Factory.create() }
    // onResult is empty because the contract is built around callbackManager, and the view model
    // subscribes to that manager below; nothing here handles the result directly.
    val launcher = rememberLauncherForActivityResult(
        contract = loginManager.createLogInActivityResultContract(callbackManager),
        onResult = {}
    )

    // Keyed on Unit, so the display is reported once when the screen enters composition and not on
    // each recomposition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.facebookScreenDisplayed()
    })
    // Keyed on Unit, so it subscribes once on entering composition and the onDispose block runs
    // only when the screen leaves composition.
    DisposableEffect(key1 = Unit, effect = {
        viewModel.subscribeForFacebookTokenUpdates(callbackManager)

        onDispose {
            // Removes the callback tied to callbackManager from the login manager once the screen
            // is gone.
            loginManager.unregisterCallback(callbackManager)
        }
    })

    // Navigation and support handling for this view model are handed to shared effect composables
    // rather than handled inline.
    NavigationLaunchedEffect(viewModel = viewModel, navController = navController)
    SupportActionLaunchedEffect(viewModel = viewModel)

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and a
    // change in the flag triggers recomposition.
    val showFacebookWarningDialog by viewModel.showFacebookWarningDialogState.collectAsStateWithLifecycle()
    // Read as a plain property, unlike the warning flag, which is collected from a flow.
    val uiState = viewModel.uiState

    // Back-to-other-methods clears the warning flag before popping, while the toolbar back only
    // pops. Sign-in first notifies the view model and then launches Facebook login, asking for the
    // "email" and "public_profile" permissions.
    AuthFacebookScreenComponents(
        showFacebookWarningDialog = showFacebookWarningDialog,
        uiState = uiState,
        onBackToOtherMethodsClicked = {
            viewModel.dismissFacebookWarningDialog()
            navController.popBackStack()
        },
        onBackClicked = {
            navController.popBackStack()
        },
        onSupportClicked = viewModel::supportAction,
        onDismissErrorDialog = viewModel::dismissErrorDialog,
        onFacebookSignInClicked = {
            viewModel.facebookScreenButtonClicked()
            launcher.launch(listOf("email", "public_profile"))
        }
    )
}

/**
 * Stateless renderer: every value and action arrives as a parameter, and the dialogs for the
 * current state are declared before the screen layout.
 */
@Composable
fun AuthFacebookScreenComponents(
    showFacebookWarningDialog: Boolean,
    uiState: CoughUiState,
    onBackToOtherMethodsClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onSupportClicked: (AnalyticEvent.Auth.SupportScreen) -> Unit,
    onDismissErrorDialog: () -> Unit,
    onFacebookSignInClicked: () -> Unit
) {
    // Error shows its message, and Loading shows a blocking loader. NoInternetConnection offers
    // dismiss, which reuses onDismissErrorDialog, and retry, which runs the lambda carried inside
    // that state. Ready and any other state add nothing.
    when (uiState) {
        is CoughUiState.Error -> CoughErrorDialog(
            onDismissErrorDialog = onDismissErrorDialog,
            message = uiState.message
        )
        CoughUiState.Ready -> {}
        CoughUiState.Loading -> CoughLoadingDialog()
        is CoughUiState.NoInternetConnection -> NoInternetConnectionDialog(
            onDismissClicked = onDismissErrorDialog,
            onRetryClicked = { uiState.onRetryAction.invoke() }
        )
        else -> {}
    }

    // The warning dialog only gets the back-to-other-methods action, which in the host both clears
    // the flag and pops the screen.
    if (showFacebookWarningDialog) {
        FacebookWarningDialog(onBackToOtherMethodsClicked)
    }

    // The toolbar's end icon uses the back drawable, although its content description says close.
    Surface(color = background) {
        Column {
            CoughToolbar(
                endIcon = {
                    Icon(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable(
                                interactionSource = remember {
                                    // A remembered interaction source with indication null makes
                                    // the icon clickable without a ripple.
                                    MutableInteractionSource()
                                },
                                indication = null
                            ) {
                                onBackClicked.invoke()
                            },
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = "Close icon",
                        tint = titleText
                    )
                }
            )
            // Modifier order matters: 16dp top and 36dp bottom are applied outside fillMaxSize,
            // and the 24dp horizontal padding is applied inside the filled area.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(bottom = 36.dp)
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // align(Alignment.Start) overrides the column's centered alignment for this row
                // only, so the support link sits on the left.
                Row(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = null
                        ) {
                            // Passes the SignInWithFacebook tag so the support action knows which
                            // screen it was opened from.
                            onSupportClicked(AnalyticEvent.Auth.SupportScreen.SignInWithFacebook)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_support),
                        contentDescription = "Support icon",
                        tint = authSupportElements
                    )
                    // Puts 8dp between the support icon and its label.
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.all_support_title),
                        color = authSupportElements,
                        fontSize = 16.sp,
                        fontFamily = poppinsBold
                    )
                }
                // The spacers give 24dp above the logo, 24dp before the title, 16dp before the
                // message and 24dp before the button.
                Spacer(modifier = Modifier.height(24.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_colorful_logo),
                    contentDescription = "App logo",
                    modifier = Modifier.size(100.dp)
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.login_other_method_view_title),
                    textAlign = TextAlign.Center,
                    color = titleText,
                    fontFamily = poppinsBold,
                    fontSize = 24.sp
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.login_other_method_view_msg),
                    color = subtitleText,
                    textAlign = TextAlign.Center,
                    fontFamily = poppinsRegular,
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.height(24.dp))
                // RoundedCornerShape(50) means 50 percent of the size, so at 48dp height the
                // corner radius is 24dp and the button has fully rounded ends.
                Button(
                    onClick = onFacebookSignInClicked,
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(
                        facebookButtonBackground,
                        disabledBackgroundColor = buttonDisabledBackground
                    ),
                    content = facebookButtonContent,
                )
                // weight(1f) takes all leftover height in the column, which pushes the
                // back-to-other-methods link down to sit just above the 36dp bottom padding.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.login_back_to_other_method_btn),
                    modifier = Modifier.clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null
                    ) {
                        // The link gets no ripple either and runs the same action as the warning
                        // dialog's button.
                        onBackToOtherMethodsClicked.invoke()
                    },
                    color = textButtonText,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    fontFamily = poppinsSemiBold,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}

/**
 * Renders the stateless layout with Ready, so no dialog appears, and the warning is hidden.
 */
@Preview(showBackground = true)
@Composable
private fun AuthFacebookScreenPreview() {
    AuthFacebookScreenComponents(
        showFacebookWarningDialog = false,
        uiState = CoughUiState.Ready,
        onBackToOtherMethodsClicked = {},
        onBackClicked = {},
        onSupportClicked = {},
        onDismissErrorDialog = {},
        onFacebookSignInClicked = {}
    )
}
