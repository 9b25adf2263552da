/*
 * Builds the sign-up screen where the user sees an email that cannot be edited here and enters a
 * name and a password. AuthSignUpScreen reads the three values from the shared view model's flows
 * and works out validity and error flags locally. It then passes values, flags and view-model
 * callbacks into the stateless AuthSignUpScreenComponents, which draws the status dialogs, the
 * fields and the continue button. A field shows its error only after it has gained focus once and
 * its value fails validation. The preview renders the stateless part with fixed values and empty
 * callbacks.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.dradavia.R
import com.dradavia.presentation.compose.CoughUiState
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.components.CoughButton
import com.dradavia.presentation.compose.components.CoughErrorDialog
import com.dradavia.presentation.compose.components.CoughLoadingDialog
import com.dradavia.presentation.compose.components.CoughTextField
import com.dradavia.presentation.compose.components.CoughToolbar
import com.dradavia.presentation.compose.components.NoInternetConnectionDialog
import com.dradavia.presentation.compose.effects.NavigationLaunchedEffect
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.titleText
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel
import com.dradavia.util.extension.isValidName
import com.dradavia.util.extension.isValidPassword

@Composable
fun AuthSignUpScreen(viewModel: AuthSharedViewModel, navController: NavController) {
    NavigationLaunchedEffect(viewModel = viewModel, navController = navController)

    // Each emission recomposes this function and changes the keys of the validity states below.
    // Collection pauses while the lifecycle is below STARTED.
    val emailValue by viewModel.emailValueState.collectAsStateWithLifecycle()
    val passwordValue by viewModel.passwordValueState.collectAsStateWithLifecycle()
    val nameValue by viewModel.nameValueState.collectAsStateWithLifecycle()

    // Password validity
    var passwordIsValid by rememberSaveable(passwordValue) {
        // Keying rememberSaveable on the text reruns this initializer whenever the password
        // changes, so the flag always matches the current value and also survives a configuration
        // change.
        mutableStateOf(value = passwordValue.isValidPassword())
    }
    // Name validity
    var nameIsValid by rememberSaveable(nameValue) {
        mutableStateOf(value = nameValue.isValidName())
    }

    // Password error
    var passwordTextFieldWasFocused by rememberSaveable { mutableStateOf(value = false) }
    // Error is the AND of two keyed inputs, so it is recomputed when either changes. Example: on
    // first show wasFocused is false, so an empty password shows no error. Once the user focuses
    // the field, wasFocused becomes true, the key changes, and the error turns true while the
    // password stays invalid.
    var passwordTextFieldError by rememberSaveable(
        passwordTextFieldWasFocused,
        passwordIsValid
    ) {
        mutableStateOf(value = passwordTextFieldWasFocused && !passwordIsValid)
    }

    // Name error
    var nameTextFieldWasFocused by rememberSaveable { mutableStateOf(value = false) }
    var nameTextFieldError by rememberSaveable(
        nameTextFieldWasFocused,
        nameIsValid
    ) {
        mutableStateOf(value = nameTextFieldWasFocused && !nameIsValid)
    }

    val uiState = viewModel.uiState

    // Arguments are positional and several neighbours share a type (four Booleans, two focus
    // callbacks, two String callbacks). Reordering them still compiles but silently wires the
    // wrong value or handler, so the order must match the parameter list exactly.
    AuthSignUpScreenComponents(
        emailValue,
        nameValue,
        passwordValue,
        uiState,
        passwordIsValid,
        nameIsValid,
        passwordTextFieldError,
        nameTextFieldError,
        { focusState ->
            if (focusState.isFocused) nameTextFieldWasFocused = true
        },
        { focusState ->
            if (focusState.isFocused) passwordTextFieldWasFocused = true
        },
        viewModel::signUpWithEmail,
        { navController.popBackStack() },
        viewModel::passwordValueChanged,
        viewModel::dismissErrorDialog,
        viewModel::nameValueChanged,
    )
}

/**
 * Stateless: it holds no screen data of its own except the password visibility toggle, and reports
 * every user action through the lambdas, which lets the preview drive it with constants.
 */
@Composable
fun AuthSignUpScreenComponents(
    emailValue: String,
    nameValue: String,
    passwordValue: String,
    uiState: CoughUiState,
    passwordIsValid: Boolean,
    nameIsValid: Boolean,
    passwordTextFieldError: Boolean,
    nameTextFieldError: Boolean,
    onNameTextFiledFocusChanged: (FocusState) -> Unit,
    onPasswordTextFiledFocusChanged: (FocusState) -> Unit,
    onContinueClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onPasswordValueChanged: (String) -> Unit,
    onDismissErrorDialog: () -> Unit,
    onNameValueChanged: (String) -> Unit,
) {
    // Dialogs are chosen before the form is laid out, so they overlay the Surface. Error and
    // NoInternetConnection both close through onDismissErrorDialog. Ready and any state not listed
    // draw nothing extra.
    when (uiState) {
        is CoughUiState.Error -> CoughErrorDialog(
            onDismissErrorDialog = onDismissErrorDialog,
            message = uiState.message
        )
        CoughUiState.Ready -> {}
        CoughUiState.Loading -> CoughLoadingDialog()
        is CoughUiState.NoInternetConnection -> NoInternetConnectionDialog(
            onDismissClicked = onDismissErrorDialog,
            onRetryClicked = { uiState.onRetryAction() }
        )
        else -> {}
    }

    // Taken once here so the keyboard actions of both editable fields can move or clear focus.
    val focusManager = LocalFocusManager.current

    Surface(color = background) {
        Column {
            CoughToolbar(
                startIcon = {
                    IconButton(onClick = onBackClicked) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The vertical padding is applied before fillMaxSize and the horizontal padding after
            // it. The column still fills the screen, and its contents are inset on every side.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(bottom = 36.dp)
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Starts as true, so the password is shown in plain text until toggled. Plain
                // remember, unlike the saveable flags above, resets this to visible after a
                // configuration change.
                var passwordVisible by remember { mutableStateOf(true) }

                Text(
                    text = stringResource(id = R.string.signup_email_title),
                    color = titleText,
                    fontSize = 24.sp,
                    fontFamily = poppinsBold,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Disabled with a no-op change handler, so the email is only displayed and never
                // sent back to the view model from this screen.
                CoughTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 8.dp),
                    value = emailValue,
                    enabled = false,
                    textStyle = TextStyle(fontSize = 16.sp, fontFamily = poppinsRegular),
                    onValueChange = {},
                    labelText = signUpEmailLabel,
                )

                Spacer(modifier = Modifier.height(16.dp))

                CoughTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 8.dp),
                    value = nameValue,
                    error = nameTextFieldError,
                    textStyle = TextStyle(fontSize = 16.sp, fontFamily = poppinsRegular),
                    onValueChange = { onNameValueChanged(it) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    iconEnd = {
                        if (nameValue.isNotEmpty()) {
                            // Clearing goes through the same callback as typing, so the view
                            // model's name flow becomes empty and nameIsValid is recomputed from
                            // it.
                            IconButton(onClick = { onNameValueChanged("") }) {
                                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                            }
                        }
                    },
                    labelText = nameLabel,
                    hintText = nameInputTitle,
                    errorText = usernameValidationError,
                    onFocusChanged = { onNameTextFiledFocusChanged(it) }
                )

                Spacer(modifier = Modifier.height(16.dp))

                CoughTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 8.dp),
                    value = passwordValue,
                    error = passwordTextFieldError,
                    textStyle = TextStyle(fontSize = 16.sp, fontFamily = poppinsRegular),
                    onValueChange = { onPasswordValueChanged(it) },
                    visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            if (nameIsValid && passwordIsValid) onContinueClicked()
                        }
                    ),
                    iconEnd = {
                        if (passwordValue.isNotEmpty()) {
                            // Only shown while there is text. The icon shows the action the tap
                            // will take: VisibilityOff while the text is visible, Visibility while
                            // it is masked.
                            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                                Icon(
                                    imageVector = if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                                    contentDescription = null
                                )
                            }
                        }
                    },
                    labelText = signUpPasswordLabel,
                    hintText = signUpPasswordInputTitle,
                    errorText = passwordValidationError,
                    onFocusChanged = { onPasswordTextFiledFocusChanged(it) }
                )

                // Takes all leftover height in the full-size column, pushing the continue button
                // to the bottom edge above the 36 dp padding.
                Spacer(modifier = Modifier.weight(1f))

                CoughButton(
                    modifier = Modifier.height(48.dp),
                    text = stringResource(id = R.string.all_continue_btn),
                    enabled = nameIsValid && passwordIsValid,
                    onClick = { onContinueClicked() }
                )
            }
        }
    }
}

@Preview(showBackground = true, heightDp = 1000)
@Composable
fun AuthSignUpScreenPreview() {
    // Ready shows no dialog. Both validity flags are false and both error flags are true, so the
    // preview draws both fields in their error state with the continue button disabled.
    AuthSignUpScreenComponents(
        "test.user@mail.example",
        "",
        "Yej9",
        CoughUiState.Ready,
        false,
        false,
        true,
        true,
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
