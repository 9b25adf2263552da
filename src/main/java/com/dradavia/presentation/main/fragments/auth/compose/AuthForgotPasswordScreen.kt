/*
 * Draws the forgot-password step of the auth flow in Compose as a stateful entry point over
 * AuthSharedViewModel and a stateless layout composable. The entry point collects the email, the
 * resend countdown and the resend permission from the view model, formats the countdown as minutes
 * and seconds, and keeps a saved local flag for whether a recovery email was already requested.
 * The layout shows a dialog for error, no-connection or loading states, plus a read-only email
 * field, the countdown and one send button. Clicks go back to the view model through callbacks,
 * and the back arrow pops the NavController.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dradavia.R
import com.dradavia.presentation.compose.authSupportElements
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.buttonWithBorderBackgroundDisabled
import com.dradavia.presentation.compose.buttonWithBorderDisabledBorder
import com.dradavia.presentation.compose.buttonWithBorderDisabledText
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.subtitleText
import com.dradavia.presentation.compose.titleText
import com.dradavia.presentation.compose.CoughUiState
import com.dradavia.presentation.compose.components.CoughButtonColors
import com.dradavia.presentation.compose.components.CoughButton
import com.dradavia.presentation.compose.components.CoughErrorDialog
import com.dradavia.presentation.compose.components.CoughLoadingDialog
import com.dradavia.presentation.compose.components.CoughTextField
import com.dradavia.presentation.compose.components.CoughToolbar
import com.dradavia.presentation.compose.components.NoInternetConnectionDialog
import com.dradavia.presentation.compose.effects.SupportActionLaunchedEffect
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel
import com.dradavia.util.analytics.AnalyticEvent
import androidx.navigation.NavController

/**
 * Stateful wrapper that turns view model state into plain values and callbacks for
 * AuthForgotPasswordScreenComponents, so the layout itself holds no view model reference.
 */
@Composable
fun AuthForgotPasswordScreen(viewModel: AuthSharedViewModel, navController: NavController) {

    // Keyed on Unit, so it runs once each time this composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.forgotPasswordScreenDisplayed()
    }

    com.dradavia.presentation.compose.effects.SupportActionLaunchedEffect(viewModel)

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value recomposes the readers of these delegated properties.
    val emailValue by viewModel.emailValueState.collectAsStateWithLifecycle()
    val resendEmailTimer by viewModel.resendEmailTimerValueState.collectAsStateWithLifecycle()
    val allowResendEmail by viewModel.allowResendEmailState.collectAsStateWithLifecycle()

    // Keyed on resendEmailTimer, so the string is rebuilt whenever the timer value changes. Whole
    // hours are dropped before formatting: 125 gives min 2, sec 5, shown as "02:05", and 3725 also
    // gives "02:05" because 3725 % 3600 is 125. String.format uses the default locale.
    val resendEmailTimerStringValue by rememberSaveable(resendEmailTimer) {
        val min = (resendEmailTimer % 3600) / 60
        val sec = resendEmailTimer % 60
        mutableStateOf(String.format("%02d:%02d", min, sec))
    }
    // The first value assumes a request was already made if resend is not allowed at first
    // composition, for example while a countdown is running. After that it survives recreation and
    // changes only through onAlreadyAskedForRecoveryChanged, not when allowResendEmail changes.
    var alreadyAskedForRecovery by rememberSaveable {
        mutableStateOf(!allowResendEmail)
    }
    val uiState = viewModel.uiState

    // uiState and alreadyAskedForRecovery are passed positionally after named arguments, which
    // compiles only because they sit in the fourth and fifth parameter positions.
    AuthForgotPasswordScreenComponents(
        emailValue = emailValue,
        resendEmailTimerValue = resendEmailTimerStringValue,
        allowResendEmail = allowResendEmail,
        uiState,
        alreadyAskedForRecovery,
        onSupportClicked = viewModel::supportAction,
        onBackClicked = { navController.popBackStack() },
        onDismissErrorDialog = viewModel::dismissErrorDialog,
        onSendRecoveryEmailClicked = {
            if (alreadyAskedForRecovery) {
                // The flag only picks which of the two view model click calls is made, and
                // sendRecoveryEmail runs after it in both branches.
                viewModel.forgotPasswordResendEmailClicked()
            } else {
                viewModel.forgotPasswordSendEmailClicked()
            }
            viewModel.sendRecoveryEmail()
        },
        onAlreadyAskedForRecoveryChanged = { alreadyAskedForRecovery = it },
    )
}


/**
 * Stateless layout in which every value and action comes from parameters, so the preview below can
 * drive it without a view model.
 */
@Composable
fun AuthForgotPasswordScreenComponents(
    emailValue: String,
    resendEmailTimerValue: String,
    allowResendEmail: Boolean,
    uiState: CoughUiState,
    alreadyAskedForRecovery: Boolean,
    onSupportClicked: (AnalyticEvent.Auth.SupportScreen) -> Unit,
    onBackClicked: () -> Unit,
    onDismissErrorDialog: () -> Unit,
    onSendRecoveryEmailClicked: () -> Unit,
    onAlreadyAskedForRecoveryChanged: (Boolean) -> Unit,
) {

    // A dialog is emitted next to the screen content, which is still composed beneath it, and
    // states not matched here add nothing.
    when (uiState) {
        is CoughUiState.Error -> {
            CoughErrorDialog(
                onDismissErrorDialog = onDismissErrorDialog,
                message = uiState.message,
            )
        }

        is CoughUiState.NoInternetConnection -> {
            // Remembered per uiState instance, so the retry lambda stays the same across
            // recompositions until a new NoInternetConnection state arrives.
            val onRetry = remember(uiState) { { uiState.onRetryAction() } }

            NoInternetConnectionDialog(
                onDismissClicked = onDismissErrorDialog,
                onRetryClicked = onRetry,
            )
        }

        CoughUiState.Loading -> {
            CoughLoadingDialog()
        }

        else -> {}
    }

    // The first-send label appears only when no request was made yet and resending is allowed, and
    // every other case shows the resend label. For example, alreadyAskedForRecovery false with
    // allowResendEmail false, as when a countdown is running, still shows the resend label. The
    // keys make it recompute when either input changes.
    val buttonStringRes by rememberSaveable(alreadyAskedForRecovery, allowResendEmail) {
        mutableIntStateOf(
            if (!alreadyAskedForRecovery && allowResendEmail)
                R.string.login_forgot_passowrd_btn
            else
                R.string.resend_email_btn
        )
    }

    Surface(color = background) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The back icon is clickable with indication set to null, so a tap shows no ripple,
            // and it calls onBackClicked.
            CoughToolbar(startIcon = {
                val source = remember { MutableInteractionSource() }
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = "Close icon",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable(
                            interactionSource = source,
                            indication = null,
                            onClick = onBackClicked
                        ),
                    tint = titleText,
                )
            })
            // Modifiers apply in order, so the top and bottom padding are taken before fillMaxSize
            // and the horizontal padding inside it, and all three inset the content.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(bottom = 36.dp)
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This row overrides the column's centered alignment to sit at the start, and each
                // tap passes the ForgotPassword support screen value to onSupportClicked.
                Row(
                    modifier = Modifier
                        .align(alignment = Alignment.Start)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onSupportClicked(AnalyticEvent.Auth.SupportScreen.ForgotPassword) }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_support),
                        contentDescription = "Support icon",
                        tint = authSupportElements,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(id = R.string.all_support_title),
                        color = authSupportElements,
                        fontSize = 16.sp,
                        fontFamily = poppinsBold,
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(id = R.string.login_forgot_password_title),
                    color = titleText,
                    fontSize = 24.sp,
                    fontFamily = poppinsBold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(id = R.string.login_forgot_password_msg),
                    color = subtitleText,
                    fontSize = 16.sp,
                    fontFamily = poppinsRegular,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The field is disabled and onValueChange ignores input, so it only shows the
                // email held by the view model.
                CoughTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 8.dp),
                    value = emailValue,
                    onValueChange = { },
                    enabled = false,
                    textStyle = TextStyle(fontSize = 16.sp, fontFamily = poppinsRegular),
                    iconStart = {},
                    labelText = emailLabel,
                )
                // Weighted spacer that takes the remaining height, pushing the countdown and the
                // button to the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))
                // The countdown is visible only while resending is not allowed, and it animates in
                // and out as allowResendEmail flips.
                AnimatedVisibility(
                    !allowResendEmail,
                    enter = fadeIn() + scaleIn(),
                    exit = scaleOut() + fadeOut()
                ) {
                    Text(
                        text = resendEmailTimerValue,
                        color = subtitleText,
                        fontSize = 16.sp,
                        fontFamily = poppinsRegular,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The button is enabled only when allowResendEmail is true. Its click calls the
                // send callback first and then sets the flag to true, so the label switches to the
                // resend text on the next composition.
                CoughButton(
                    modifier = Modifier.height(48.dp),
                    text = stringResource(id = buttonStringRes),
                    colors = CoughButtonColors(
                        disabledBackgroundColor = buttonWithBorderBackgroundDisabled,
                        disabledContentColor = buttonWithBorderDisabledText
                    ),
                    disabledBorder = BorderStroke(
                        width = 1.dp,
                        color = buttonWithBorderDisabledBorder
                    ),
                    enabled = allowResendEmail,
                    onClick = {
                        onSendRecoveryEmailClicked()
                        onAlreadyAskedForRecoveryChanged(true)
                    }
                )
            }
        }
    }
}

/**
 * Preview of the waiting state: the countdown is visible, the button is disabled, and Ready draws
 * no dialog.
 */
@Preview
@Composable
private fun AuthForgotPasswordScreenPreview() {
    AuthForgotPasswordScreenComponents(
        emailValue = "user@mail.example",
        resendEmailTimerValue = "02 : 00",
        allowResendEmail = false,
        uiState = CoughUiState.Ready,
        alreadyAskedForRecovery = false,
        onSupportClicked = {},
        onBackClicked = {},
        onDismissErrorDialog = {},
        onSendRecoveryEmailClicked = {},
        onAlreadyAskedForRecoveryChanged = {},
    )
}
