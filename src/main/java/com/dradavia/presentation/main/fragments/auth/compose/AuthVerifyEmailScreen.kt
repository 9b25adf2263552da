/*
 * Draws the email-verification step of sign-up with Jetpack Compose. AuthVerifyEmailScreen is the
 * stateful entry point. It collects the email, the countdown seconds and the resend flag from
 * AuthSharedViewModel, turns the seconds into a clock string, and maps each click to view-model
 * calls or navigation. AuthVerifyEmailScreenComponents is stateless: it receives plain values and
 * callbacks, shows a dialog for the current CoughUiState, and lays out the page. That split lets
 * the preview at the end render the layout with fixed values and no view model.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.dradavia.R
import com.dradavia.presentation.compose.authSupportElements
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.subtitleText
import com.dradavia.presentation.compose.titleText
import com.dradavia.presentation.compose.textButtonText
import com.dradavia.presentation.compose.buttonWithBorderBackgroundDisabled
import com.dradavia.presentation.compose.buttonWithBorderDisabledText
import com.dradavia.presentation.compose.buttonWithBorderDisabledBorder
import com.dradavia.presentation.compose.CoughUiState
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.poppinsSemiBold
import com.dradavia.presentation.compose.components.CoughButton
import com.dradavia.presentation.compose.components.CoughButtonColors
import com.dradavia.presentation.compose.components.CoughErrorDialog
import com.dradavia.presentation.compose.components.CoughLoadingDialog
import com.dradavia.presentation.compose.components.NoInternetConnectionDialog
import com.dradavia.presentation.compose.effects.NavigationLaunchedEffect
import com.dradavia.presentation.compose.effects.SupportActionLaunchedEffect
import com.dradavia.presentation.main.fragments.auth.AuthVerifyEmailNavigationEvent
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.navigateSafe

@Composable
fun AuthVerifyEmailScreen(viewModel: AuthSharedViewModel, navController: NavController) {
    // Keyed on Unit, so the displayed callback runs once each time the screen enters composition
    // and is not repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.verifyEmailScreenDisplayed()
    }
    // Navigation and support side effects are handed to shared effect composables, which are given
    // the same view model this screen reads from.
    NavigationLaunchedEffect(viewModel = viewModel, navController = navController)
    SupportActionLaunchedEffect(viewModel = viewModel)
    // Each flow is collected only while the lifecycle is at least STARTED, and every new value
    // recomposes the screen.
    val emailValue by viewModel.emailValueState.collectAsStateWithLifecycle()
    val resendEmailTimerValue by viewModel.resendEmailTimerValueState.collectAsStateWithLifecycle()
    val allowResendEmail by viewModel.allowResendEmailState.collectAsStateWithLifecycle()
    // Keyed on the raw seconds, so the string is rebuilt on every tick and also survives
    // configuration changes. Hours are dropped: 125 gives 125 % 3600 / 60 = 2 and 125 % 60 = 5, so
    // "02:05". 3725 gives the same "02:05", because 3725 % 3600 is 125.
    val resendEmailTimerStringValue by rememberSaveable(resendEmailTimerValue) {
        val minute = resendEmailTimerValue % 3600 / 60
        val second = resendEmailTimerValue % 60
        mutableStateOf(String.format("%02d:%02d", minute, second))
    }
    AuthVerifyEmailScreenComponents(
        emailValue = emailValue,
        resendEmailTimerValue = resendEmailTimerStringValue,
        allowResendEmail = allowResendEmail,
        uiState = viewModel.uiState,
        onSupportClicked = viewModel::supportAction,
        onDismissErrorDialog = viewModel::dismissErrorDialog,
        onSendVerificationEmailClicked = {
            viewModel.verifyEmailResentEmailClicked()
            viewModel.sendVerificationEmail()
        },
        onWantToUseAnotherEmailClicked = {
            viewModel.wantToUserAnotherEmailClicked()
            navController.navigateSafe(AuthVerifyEmailNavigationEvent.LandingNavigationEvent.direction)
        },
    )
}

/**
 * Holds no state of its own. Everything it shows comes from its parameters, and every action goes
 * back out through the callbacks.
 */
@Composable
fun AuthVerifyEmailScreenComponents(
    emailValue: String,
    resendEmailTimerValue: String,
    allowResendEmail: Boolean,
    uiState: CoughUiState,
    onSupportClicked: (event: AnalyticEvent.Auth.SupportScreen) -> Unit,
    onDismissErrorDialog: () -> Unit,
    onSendVerificationEmailClicked: () -> Unit,
    onWantToUseAnotherEmailClicked: () -> Unit,
) {
    // The dialogs are drawn next to the Surface, not in place of it, so the page stays composed
    // underneath. Ready adds nothing.
    when (uiState) {
        CoughUiState.Ready -> {
            // Do nothing
        }
        is CoughUiState.Error -> {
            // Dismissing the error dialog uses the same callback that the no-connection dialog
            // uses to dismiss.
            CoughErrorDialog(onDismissErrorDialog, uiState.message)
        }
        CoughUiState.Loading -> {
            CoughLoadingDialog()
        }
        is CoughUiState.NoInternetConnection -> {
            // Retry is wrapped in a lambda, so the action is read from the current uiState at the
            // moment of the click.
            NoInternetConnectionDialog(onDismissErrorDialog, { uiState.onRetryAction() })
        }
    }
    Surface(
        color = background,
    ) {
        // Each clickable gets its own remembered interaction source. Together with indication =
        // null, tapping the support row or the link shows no ripple.
        val source  = remember { MutableInteractionSource() }
        val resendSource  = remember { MutableInteractionSource() }
        val context = LocalContext.current
        val emailMessage = emailValue
        // Rebuilt only when the email changes. The formatted resource text contains the email, and
        // that text is what gets styled.
        val annotatedValue =
            remember(emailMessage) {
                buildAnnotatedString {
                    val message = context.resources.getString(R.string.signup_email_verification_msg, emailMessage)
                    // Bolds only the first place the email occurs in the message. An empty email
                    // gives start 0 and end 0, an empty range, so nothing is bolded.
                    val start = message.indexOf(emailMessage)
                    val end = start + emailMessage.length
                    append(message)
                    addStyle(
                        style = SpanStyle(
                            fontFamily = poppinsBold,
                        ),
                        start = start,
                        end = end,
                    )
                }
            }
        // The top and bottom padding are applied before fillMaxSize and the horizontal padding
        // after it, so the content is inset on all four sides.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(bottom = 36.dp)
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Aligned to Start, which overrides the column's centering for this row only. The
            // click reports the VerifyEmail support event.
            Row(
                modifier = Modifier
                    .align(alignment = Alignment.Start)
                    .clickable(
                        interactionSource = source, indication = null,
                        onClick = {
                            onSupportClicked(AnalyticEvent.Auth.SupportScreen.VerifyEmail)
                        },
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_support),
                    contentDescription = "Support icon",
                    tint = authSupportElements,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.all_support_title),
                    color = authSupportElements,
                    fontSize = 16.sp,
                    fontFamily = poppinsBold,
                )
            }
            // This spacer and the one before the timer share the leftover height equally. That
            // centers the envelope, title and message block, pins the support row to the top, and
            // pushes the timer and button to the bottom.
            Spacer(
                modifier = Modifier
                    .weight(1f),
            )
            // A fixed 100 dp size keeps the illustration the same whatever the drawable's own
            // size.
            Image(
                painter = painterResource(R.drawable.ic_envelop),
                contentDescription = "App logo",
                modifier =
                Modifier
                    .size(100.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.signup_email_verification_title),
                color = titleText,
                fontSize = 32.sp,
                fontFamily = poppinsBold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Uses the annotated string, so the email stays bold inside otherwise regular text.
            Text(
                text = annotatedValue,
                color = subtitleText,
                fontSize = 16.sp,
                fontFamily = poppinsRegular,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Styled as an underlined link, but it is plain Text with a clickable modifier that
            // calls the switch-email callback.
            Text(
                text = stringResource(R.string.signup_email_verification_btn),
                modifier =
                Modifier.clickable(
                    interactionSource = resendSource,
                    indication = null,
                    onClick = onWantToUseAnotherEmailClicked,
                ),
                color = textButtonText,
                fontSize = 18.sp,
                fontFamily = poppinsSemiBold,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
            )
            // The lower weighted spacer, matching the upper one.
            Spacer(
                modifier = Modifier
                    .weight(1f),
            )
            // The countdown is shown only while resending is blocked. It fades and scales in or
            // out whenever allowResendEmail flips.
            AnimatedVisibility(
                visible = allowResendEmail.not(),
                enter = fadeIn() + scaleIn(),
                exit = scaleOut() + fadeOut(),
            ) {
                Text(
                    text = resendEmailTimerValue,
                    color = subtitleText,
                    fontSize = 16.sp,
                    fontFamily = poppinsRegular,
                )
            }
            // The 8 dp gap stays even when the timer is hidden, so the button does not move as the
            // timer appears or disappears.
            Spacer(modifier = Modifier.height(8.dp))
            // Only the disabled colors are overridden here. The enabled look stays whatever
            // CoughButtonColors defaults to.
            val coughButtonColors = CoughButtonColors(
                disabledBackgroundColor = buttonWithBorderBackgroundDisabled,
                disabledContentColor = buttonWithBorderDisabledText,
            )
            // Passed as disabledBorder, so the border applies only while the button is disabled.
            val coughButtonBorder =
                BorderStroke(
                    width = 1.dp,
                    color = buttonWithBorderDisabledBorder,
                )
            // Enabled exactly when the timer is hidden, so the button and the countdown are never
            // both active.
            CoughButton(
                modifier =
                Modifier
                    .height(48.dp),
                text = stringResource(R.string.resend_email_btn),
                colors = coughButtonColors,
                disabledBorder = coughButtonBorder,
                onClick = onSendVerificationEmailClicked,
                enabled = allowResendEmail,
            )
        }
    }
}

/**
 * Previews a Pixel 4 with a white background.
 */
@Preview(
    backgroundColor = 0xFFFFFF,
    showBackground = true,
    device = Devices.PIXEL_4,
    name = "Default",
)
@Composable
private fun AuthVerifyEmailScreenPreview() {
    // Hands fixed values and no-op callbacks to the stateless composable. allowResendEmail = false
    // shows the countdown and the disabled button, and Ready keeps every dialog closed.
    AuthVerifyEmailScreenComponents(
        emailValue = "sample.user@mail.example",
        resendEmailTimerValue = "02 : 00",
        allowResendEmail = false,
        uiState = CoughUiState.Ready,
        onSupportClicked = {},
        onDismissErrorDialog = {},
        onSendVerificationEmailClicked = {},
        onWantToUseAnotherEmailClicked = {},
    )
}
