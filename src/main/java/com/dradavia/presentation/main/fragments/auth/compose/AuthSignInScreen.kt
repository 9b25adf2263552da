/*
 * Builds the email sign-in screen in Compose as a stateful wrapper and a stateless layout.
 * AuthSignInScreen reads the email and password from the shared view model's flows and works out
 * whether the password is valid and whether the field should show an error. It passes these flags,
 * together with callbacks that call back into the view model or the nav controller, to
 * AuthSignInScreenComponents. That function draws any status dialog, the toolbar, a read-only
 * email field, the password field, a forgot-password link and the continue button. When the user
 * types, the text goes to the view model, the flow emits it back, and the keyed state is
 * recomputed.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.dradavia.R
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.poppinsSemiBold
import com.dradavia.presentation.compose.textButtonText
import com.dradavia.presentation.compose.textFieldIcon
import com.dradavia.presentation.compose.titleText
import com.dradavia.presentation.compose.CoughUiState
import com.dradavia.presentation.compose.components.CoughButton
import com.dradavia.presentation.compose.components.CoughErrorDialog
import com.dradavia.presentation.compose.components.CoughLoadingDialog
import com.dradavia.presentation.compose.components.CoughTextField
import com.dradavia.presentation.compose.components.CoughToolbar
import com.dradavia.presentation.compose.components.NoInternetConnectionDialog
import com.dradavia.presentation.compose.effects.NavigationLaunchedEffect
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel

@Composable
fun AuthSignInScreen(viewModel: AuthSharedViewModel, navController: NavController) {
    // Called before anything else in the screen, and it receives both the view model and the nav
    // controller.
    NavigationLaunchedEffect(viewModel, navController)

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // emitted value triggers a recomposition.
    val emailValue by viewModel.emailValueState.collectAsStateWithLifecycle()
    val passwordValue by viewModel.passwordValueState.collectAsStateWithLifecycle()

    // Keyed on passwordValue, so the initializer runs again for each new password and validity
    // just means the text is not empty. For example, "" gives false and "a" gives true. The saved
    // value survives configuration changes.
    var passwordIsValid by rememberSaveable(passwordValue) {
        mutableStateOf(passwordValue.isNotEmpty())
    }

    // Starts false and only ever becomes true, through the focus callback. This stops a fresh
    // screen from flagging the empty password before the user has touched the field.
    var passwordTextFieldWasFocused by rememberSaveable { mutableStateOf(false) }

    // Keyed on both flags, so it is recalculated whenever either one changes.
    var passwordTextFieldError by rememberSaveable(
        passwordTextFieldWasFocused,
        passwordIsValid,
    ) {
        // Before the field is first focused, an empty password gives false, so no error shows.
        // After focus, clearing the text makes passwordIsValid false, which gives true and turns
        // the field red.
        mutableStateOf(passwordTextFieldWasFocused && !passwordIsValid)
    }

    AuthSignInScreenComponents(
        emailValue = emailValue,
        uiState = viewModel.uiState,
        passwordValue = passwordValue,
        passwordIsValid = passwordIsValid,
        passwordTextFieldError = passwordTextFieldError,
        onPasswordTextFiledFocusChanged = { focusState ->
            if (focusState.isFocused) {
                // Only gaining focus matters here, and losing focus never resets the flag, so the
                // error stays possible for the rest of the screen's saved state.
                passwordTextFieldWasFocused = true
            }
        },
        onContinueClicked = {
            viewModel.signInWithEmail()
        },
        onBackClicked = {
            navController.popBackStack()
        },
        onPasswordValueChanged = {
            viewModel.passwordValueChanged(it)
        },
        onDismissErrorDialog = {
            viewModel.dismissErrorDialog()
        },
        onForgotPasswordClicked = { viewModel.forgotPasswordClicked() }
    )
}

/**
 * Holds no state of its own apart from the password visibility toggle, so the preview can drive it
 * with fixed values.
 */
@Composable
fun AuthSignInScreenComponents(
    emailValue: String,
    uiState: CoughUiState,
    passwordValue: String,
    passwordIsValid: Boolean,
    passwordTextFieldError: Boolean,
    onPasswordTextFiledFocusChanged: (FocusState) -> Unit,
    onContinueClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onPasswordValueChanged: (String) -> Unit,
    onDismissErrorDialog: () -> Unit,
    onForgotPasswordClicked: () -> Unit
) {
    // The dialogs are drawn alongside the screen content, not in place of it. Any other state,
    // such as Ready, adds nothing.
    when (uiState) {
        is CoughUiState.Error -> {
            // Shows the message carried by the Error state, and dismissing it goes through the
            // same callback as the no-internet dialog.
            CoughErrorDialog(
                onDismissErrorDialog = onDismissErrorDialog,
                message = uiState.message
            )
        }

        is CoughUiState.NoInternetConnection -> {
            // Retry runs the action stored in the state object itself, so the screen doesn't need
            // to know which request failed.
            NoInternetConnectionDialog(
                onDismissClicked = onDismissErrorDialog,
                onRetryClicked = { uiState.onRetryAction() }
            )
        }

        // Loading is matched by equality, not by type, so it is a single object. The dialog offers
        // no dismiss callback.
        CoughUiState.Loading -> {
            CoughLoadingDialog()
        }

        else -> {}
    }

    // Read here so that the keyboard Done action can take focus away from the password field.
    val focusManager = LocalFocusManager.current

    Surface(
        color = background,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // indication = null removes the ripple. The interaction source is remembered so that
            // it stays the same across recompositions.
            CoughToolbar(
                startIcon = {
                    val interactionSource = remember { MutableInteractionSource() }
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = "Close icon",
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) { onBackClicked() },
                        tint = titleText
                    )
                },
            )

            // The toolbar and the form are separated by a fixed gap, and the inner column's top
            // padding adds to it.
            Spacer(Modifier.height(24.dp))

            // The modifier order matters: the top and bottom padding are applied outside
            // fillMaxSize, and the horizontal padding inside it, so the content is inset on all
            // four sides.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(bottom = 36.dp)
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Centred heading above the two fields.
                Text(
                    text = stringResource(id = R.string.login_email_title),
                    color = titleText,
                    fontSize = 24.sp,
                    fontFamily = poppinsBold,
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(16.dp))

                // Disabled, with a no-op onValueChange, so it only shows the email the view model
                // already holds and cannot be edited on this screen.
                CoughTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 8.dp),
                    value = emailValue,
                    enabled = false,
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        fontFamily = poppinsRegular
                    ),
                    onValueChange = {},
                    labelText = signInEmailLabel,
                )

                Spacer(Modifier.height(16.dp))

                // Uses remember, not rememberSaveable, so the password goes back to hidden after a
                // configuration change.
                var passwordIsVisible by remember { mutableStateOf(false) }

                // The error flag and errorText come from the wrapper's derived state, and the
                // focus changes are sent back up so the wrapper can record the first focus.
                CoughTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 8.dp),
                    value = passwordValue,
                    error = passwordTextFieldError,
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        fontFamily = poppinsRegular
                    ),
                    onValueChange = { value ->
                        onPasswordValueChanged(value)
                    },
                    visualTransformation = if (passwordIsVisible) {
                        // Shown as plain text while the visibility toggle is on.
                        VisualTransformation.None
                    } else {
                        // Masks each character otherwise.
                        PasswordVisualTransformation()
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            if (passwordIsValid) {
                                // Submits only when the password is valid, matching the button's
                                // enabled state. With an empty password, Done just clears the
                                // focus.
                                onContinueClicked()
                            }
                        }
                    ),
                    onFocusChanged = { focusState ->
                        onPasswordTextFiledFocusChanged(focusState)
                    },
                    iconEnd = {
                        if (passwordValue.isNotEmpty()) {
                            // This is created only while the icon is shown, inside the
                            // conditional, so it is recreated after the text is cleared and typed
                            // again.
                            val interactionSource = remember { MutableInteractionSource() }
                            // The eye icon appears only when the field has text.
                            Icon(
                                painter = painterResource(
                                    id = if (passwordIsVisible) {
                                        // While the password is visible, the icon offers to hide
                                        // it.
                                        R.drawable.ic_hide_password
                                    } else {
                                        R.drawable.ic_show_password
                                    }
                                ),
                                contentDescription = "Clear icon",
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null
                                    ) {
                                        // Flipping this local state changes both the field's
                                        // transformation and the icon on the next recomposition.
                                        passwordIsVisible = !passwordIsVisible
                                    },
                                tint = textFieldIcon
                            )
                        }
                    },
                    labelText = passwordLabel,
                    hintText = passwordInputTitle,
                    errorText = incorrectPasswordError,
                )

                Spacer(Modifier.height(24.dp))

                // This is a separate source from the toolbar's, so each clickable keeps its own
                // interaction state.
                val interactionSource = remember { MutableInteractionSource() }
                Text(
                    text = stringResource(id = R.string.login_forgot_password_title),
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // Delegated to the view model, and nothing is checked here first.
                        onForgotPasswordClicked()
                    },
                    color = textButtonText,
                    fontSize = 18.sp,
                    fontFamily = poppinsSemiBold,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center
                )

                // Takes all the vertical space left in the fillMaxSize column, which pushes the
                // continue button to the bottom, just above the 36dp padding.
                Spacer(Modifier.weight(1f))

                // --------------------------------BUTTON-----------------------------------------------------------

                CoughButton(
                    modifier = Modifier.height(48.dp),
                    text = stringResource(R.string.all_continue_btn),
                    enabled = passwordIsValid,
                    onClick = { onContinueClicked() }
                )
            }
        }
    }
}

/**
 * Uses the Ready state with an empty password, so no dialog or eye icon shows, there is no error,
 * and the continue button is disabled.
 */
@Preview
@Composable
private fun AuthSignInScreenPreview() {
    AuthSignInScreenComponents(
        emailValue = "alex.sample@mail.example",
        uiState = CoughUiState.Ready,
        passwordValue = "",
        passwordIsValid = false,
        passwordTextFieldError = false,
        onContinueClicked = {},
        onBackClicked = {},
        onPasswordValueChanged = {},
        onDismissErrorDialog = {},
        onPasswordTextFiledFocusChanged = {},
        onForgotPasswordClicked = {}
    )
}
