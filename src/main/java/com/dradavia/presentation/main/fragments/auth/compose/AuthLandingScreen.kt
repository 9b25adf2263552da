/*
 * Renders the sign-in landing screen: an email field that gates a continue action, a Google
 * sign-in button, a support link, and, when needChangeFacebookProvider is set, a logout link with
 * confirmation. AuthLandingScreen collects the view model's state with lifecycle awareness and
 * passes plain values plus view model method references to AuthLandingScreenComponents. That
 * function holds only small UI state of its own and reports every user action back through its
 * callbacks. Before the layout, it may emit dialogs driven by uiState and usedGoogleProvider. The
 * needChangeFacebookProvider flag switches the icon, title, subtitle, logout link and other-method
 * link.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import android.app.AlertDialog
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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.dradavia.R
import com.dradavia.presentation.compose.CoughUiState
import com.dradavia.presentation.compose.authSupportElements
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.buttonDisabledBackground
import com.dradavia.presentation.compose.buttonError
import com.dradavia.presentation.compose.grayText
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.poppinsSemiBold
import com.dradavia.presentation.compose.subtitleText
import com.dradavia.presentation.compose.textButtonText
import com.dradavia.presentation.compose.titleText
import com.dradavia.presentation.compose.components.CoughButton
import com.dradavia.presentation.compose.components.CoughErrorDialog
import com.dradavia.presentation.compose.components.CoughLoadingDialog
import com.dradavia.presentation.compose.components.CoughTextField
import com.dradavia.presentation.compose.components.HaveAccountWarningDialog
import com.dradavia.presentation.compose.components.NoInternetConnectionDialog
import com.dradavia.presentation.compose.effects.NavigationLaunchedEffect
import com.dradavia.presentation.compose.effects.SupportActionLaunchedEffect
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel
import com.dradavia.util.analytics.AnalyticEvent

/**
 * Screen entry point that binds AuthSharedViewModel to the stateless layout below. It adds the two
 * launched effects and converts view model state into plain values on each recomposition.
 */
@Composable
fun AuthLandingScreen(
  viewModel: AuthSharedViewModel,
  navController: NavController,
) {
  // Both effects receive the same view model the UI reads from. This is the only place
  // navController is used in this file.
  NavigationLaunchedEffect(viewModel, navController)
  SupportActionLaunchedEffect(viewModel)

  // collectAsStateWithLifecycle collects these flows only while the lifecycle is at least STARTED,
  // which is its default. A change to any of them recomposes the screen.
  val emailValue by viewModel.emailValueState.collectAsStateWithLifecycle()
  val emailIsValid by viewModel.emailIsValidState.collectAsStateWithLifecycle()
  val usedGoogleProvider by viewModel.usedGoogleProviderState.collectAsStateWithLifecycle()
  val needChangeFacebookProvider by viewModel.needChangeFacebookProviderState.collectAsStateWithLifecycle()
  // uiState is read directly as a property, not through collectAsStateWithLifecycle like the four
  // values above.
  val uiState = viewModel.uiState
  // Passing method references keeps the layout free of the view model. This is what lets the
  // preview call it with empty lambdas.
  AuthLandingScreenComponents(
    emailValue = emailValue,
    emailIsValid = emailIsValid,
    needChangeFacebookProvider = needChangeFacebookProvider,
    uiState = uiState,
    usedGoogleProvider = usedGoogleProvider,
    onEmailValueChanged = viewModel::emailValueChanged,
    onSupportClicked = viewModel::supportAction,
    onLogoutClicked = viewModel::logout,
    onContinueClicked = viewModel::checkIfUserWithEmailExists,
    onGoogleSignInClicked = viewModel::signInWithGoogle,
    onDifferentSignInMethodClicked = viewModel::navigateToFacebookScreen,
    onDismissErrorDialog = viewModel::dismissErrorDialog,
    onDismissUsedGoogleProviderDialog = viewModel::dismissUsedGoogleProviderDialog,
  )
}

/**
 * Stateless layout for the landing screen. Every value arrives as a parameter and every action
 * leaves through a callback, so the same inputs always produce the same UI.
 */
@Composable
fun AuthLandingScreenComponents(
  emailValue: String,
  emailIsValid: Boolean,
  needChangeFacebookProvider: Boolean,
  uiState: CoughUiState,
  usedGoogleProvider: String?,
  onEmailValueChanged: (String) -> Unit,
  onSupportClicked: (AnalyticEvent.Auth.SupportScreen) -> Unit,
  onLogoutClicked: () -> Unit,
  onContinueClicked: () -> Unit,
  onGoogleSignInClicked: (Boolean) -> Unit,
  onDifferentSignInMethodClicked: () -> Unit,
  onDismissErrorDialog: () -> Unit,
  onDismissUsedGoogleProviderDialog: () -> Unit,
) {
  // uiState holds one value at a time, so at most one of these dialogs shows. Ready, and any
  // subtype not listed, show nothing. Retry calls onRetryAction on the uiState instance captured
  // in this composition.
  when (uiState) {
    is CoughUiState.Ready -> {}
    is CoughUiState.Loading -> CoughLoadingDialog()
    is CoughUiState.Error -> CoughErrorDialog(onDismissErrorDialog, uiState.message)
    is CoughUiState.NoInternetConnection -> NoInternetConnectionDialog(
      onDismissErrorDialog,
      { uiState.onRetryAction() }
    )
    else -> {}
  }
  // A non-null provider string shows the already-have-account warning with that text. Dismissing
  // only clears the warning, while confirming both clears it and starts sign-in.
  when (usedGoogleProvider) {
    null -> {}
    else -> HaveAccountWarningDialog(
      usedGoogleProvider,
      onDismissUsedGoogleProviderDialog,
      {
        // Dismissal is called before sign-in. Sign-in is invoked with true, which sets this path
        // apart from the main Google button, which passes false.
        onDismissUsedGoogleProviderDialog()
        onGoogleSignInClicked(true)
      },
    )
  }
  // Both the keyboard Done action and the Continue button clear focus through this manager before
  // continuing, which hides the keyboard.
  val manager: FocusManager = LocalFocusManager.current
  // Recomputed whenever either key changes. An empty field never shows an error; for example, ""
  // with emailIsValid false gives no error, "abc" with false gives an error, and a valid address
  // gives none.
  val emailTextFieldError by remember(emailIsValid, emailValue) {
    mutableStateOf(emailIsValid.not() && emailValue.isNotEmpty())
  }
  // Padding order matters: the top and bottom padding apply before fillMaxSize and the horizontal
  // padding after, so the content is inset on all four sides.
  Surface(color = background) {
    Column(
      modifier = Modifier
        .padding(top = 16.dp)
        .padding(bottom = 36.dp)
        .fillMaxSize()
        .padding(horizontal = 24.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Top bar with support on the left. The weighted spacer pushes the optional logout link to
      // the right edge.
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // indication = null removes the ripple on the support row. The remembered interaction
        // source keeps the same instance across recompositions. A click reports the SignIn support
        // screen value.
        val supportInteractionSource = remember { MutableInteractionSource() }
        Row(
          modifier = Modifier
            .align(Alignment.CenterVertically)
            .clickable(
              interactionSource = supportInteractionSource,
              indication = null,
              onClick = { onSupportClicked(AnalyticEvent.Auth.SupportScreen.SignIn) },
            ),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start,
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
            style = TextStyle.Default.copy(
              platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
          )
        }
        // Takes all remaining width, so logout sits flush right and disappears without moving the
        // support link.
        Spacer(modifier = Modifier.weight(1f))
        // The logout link exists only in provider-change mode.
        if (needChangeFacebookProvider) {
          val context = LocalContext.current
          val owner = LocalLifecycleOwner.current
          val logoutInteractionSource = remember { MutableInteractionSource() }
          // The click builds a dialog only when the lifecycle is at least RESUMED. A tap while the
          // screen is pausing or stopped does nothing.
          Row(
            modifier = Modifier.clickable(
              interactionSource = logoutInteractionSource,
              indication = null,
              onClick = {
                // Ask for confirmation before logging out
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                  // A platform AlertDialog built from the composition's Context, with a title and
                  // no message. OK calls onLogoutClicked, while Cancel has a null listener and
                  // only closes the dialog.
                  AlertDialog.Builder(context)
                    .setTitle(R.string.settings_log_out)
                    .setPositiveButton(android.R.string.ok) { _, _ -> onLogoutClicked() }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
                }
              },
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
          ) {
            Icon(
              painter = painterResource(id = R.drawable.ic_logout),
              contentDescription = "Logout icon",
              tint = buttonError,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
              text = stringResource(id = R.string.settings_log_out),
              color = buttonError,
              fontSize = 16.sp,
              fontFamily = poppinsBold,
              style = TextStyle.Default.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
              ),
            )
          }
        }
      }
      Spacer(modifier = Modifier.height(24.dp))
      // In provider-change mode the loudspeaker image replaces the logo. Both are drawn at 100 dp.
      Image(
        painter = painterResource(
          id =
          when {
            needChangeFacebookProvider -> R.drawable.ic_loudspeaker
            else -> R.drawable.ic_colorful_logo
          },
        ),
        contentDescription = "App logo",
        modifier = Modifier.size(100.dp)
      )
      Spacer(modifier = Modifier.height(24.dp))
      Text(
        text = stringResource(
          id = when {
            // The title text and its size switch together: 32 sp for the change-method title, 24
            // sp for the normal sign-in title.
            needChangeFacebookProvider -> R.string.login_change_method_title
            else -> R.string.login_screen_title
          },
        ),
        color = titleText,
        fontSize = when {
          needChangeFacebookProvider -> 32.sp
          else -> 24.sp
        },
        fontFamily = poppinsBold,
        textAlign = TextAlign.Center
      )
      // The selection hint appears only in provider-change mode and adds a 24 dp gap before it.
      if (needChangeFacebookProvider) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
          text = stringResource(id = R.string.login_select_method_msg),
          color = subtitleText,
          fontSize = 16.sp,
          fontFamily = poppinsRegular,
          textAlign = TextAlign.Center
        )
      }
      Spacer(modifier = Modifier.height(24.dp))
      // The error flag comes from emailTextFieldError, so an invalid non-empty address shows the
      // error text. Done clears focus, then continues only when the email is valid, matching the
      // Continue button's enabled state.
      CoughTextField(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp)
          .padding(vertical = 8.dp),
        value = emailValue,
        error = emailTextFieldError,
        keyboardOptions = KeyboardOptions(
          keyboardType = KeyboardType.Email,
          imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
          onDone = {
            manager.clearFocus()
            if (emailIsValid) onContinueClicked()
          }
        ),
        onValueChange = { onEmailValueChanged(it) },
        iconEnd = {
          if (emailValue.isNotEmpty()) {
            // Clearing goes through the same change callback with an empty string. The view model
            // receives it like typed input, and the field's error disappears because an empty
            // value never errors.
            IconButton(onClick = { onEmailValueChanged("") }) {
              Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = "Clear email",
              )
            }
          }
        },
        labelText = { Text(text = "Email") },
        hintText = emailInputTitle,
        errorText = invalidEmailErrorMessage,
        textStyle = TextStyle(
          fontSize = 16.sp,
          fontFamily = poppinsRegular,
        ),
      )
      Spacer(modifier = Modifier.height(24.dp))
      // Enabled only when emailIsValid. The click clears focus first, then asks the view model to
      // check whether a user with this email exists.
      CoughButton(
        modifier = Modifier
          .height(48.dp)
          .fillMaxWidth(),
        text = stringResource(id = R.string.all_continue_btn),
        onClick = {
          manager.clearFocus()
          onContinueClicked()
        },
        enabled = emailIsValid,
      )
      Spacer(modifier = Modifier.height(24.dp))
      Text(
        text = "OR",
        color = grayText,
        fontSize = 20.sp,
        fontFamily = poppinsBold
      )
      Spacer(modifier = Modifier.height(24.dp))
      // Starts Google sign-in with false, unlike the warning dialog's confirm path, which passes
      // true. RoundedCornerShape(50) rounds each corner by half the height, giving a pill shape.
      Button(
        onClick = { onGoogleSignInClicked(false) },
        modifier = Modifier
          .height(48.dp)
          .fillMaxWidth(),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
          backgroundColor = background,
          disabledBackgroundColor = buttonDisabledBackground,
        ),
        content = googleButtonContent,
      )
      // Pushes the other-method link to the bottom of the column, above the 36 dp bottom padding.
      Spacer(modifier = Modifier.weight(1f))
      // Shown only outside provider-change mode. It uses the same ripple-free clickable pattern as
      // the support link.
      if (needChangeFacebookProvider.not()) {
        val differentMethodInteractionSource = remember { MutableInteractionSource() }
        Text(
          text = stringResource(id = R.string.login_other_method_btn),
          modifier = Modifier.clickable(
            interactionSource = differentMethodInteractionSource,
            indication = null,
            onClick = { onDifferentSignInMethodClicked() }
          ),
          color = textButtonText,
          fontSize = 18.sp,
          fontFamily = poppinsSemiBold,
          textDecoration = TextDecoration.Underline,
          textAlign = TextAlign.Center
        )
      }
    }
  }
}

/**
 * Design-time preview in the plain sign-in state: a valid email, no dialogs, no provider warning,
 * and no-op callbacks.
 */
@Preview
@Composable
private fun AuthLandingScreenPreview() {
  AuthLandingScreenComponents(
    emailValue = "sample.user@mail.example",
    emailIsValid = true,
    needChangeFacebookProvider = false,
    uiState = CoughUiState.Ready,
    usedGoogleProvider = null,
    onEmailValueChanged = {},
    onSupportClicked = {},
    onLogoutClicked = {},
    onContinueClicked = {},
    onGoogleSignInClicked = {},
    onDifferentSignInMethodClicked = {},
    onDismissErrorDialog = {},
    onDismissUsedGoogleProviderDialog = {},
  )
}
