/*
 * Renders a full-screen prompt asking the user to change their sign-in method, with a primary
 * button for that and a text link to postpone it. The caller supplies a CoughUiState, and its
 * Error, Loading and NoInternetConnection cases each add a matching dialog on top of the same
 * screen. Every other state shows only the screen. The three click callbacks carry user actions
 * back to the caller, and the dismiss callback defaults to doing nothing.
 */
package com.dradavia.presentation.main.fragments.facebook.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dradavia.R
import com.dradavia.presentation.compose.CoughUiState
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.subtitleText
import com.dradavia.presentation.compose.textButtonText
import com.dradavia.presentation.compose.titleText
import com.dradavia.presentation.compose.components.CoughButton
import com.dradavia.presentation.compose.components.CoughErrorDialog
import com.dradavia.presentation.compose.components.CoughLoadingDialog
import com.dradavia.presentation.compose.components.NoInternetConnectionDialog

@Composable
fun ChangeFacebookScreenComponents(
    uiState: CoughUiState,
    onChangeSignInMethodClicked: () -> Unit,
    onRemindMeLaterClicked: () -> Unit,
    onDismissErrorDialog: () -> Unit = {}
) {

    // The dialogs are chosen from the state on each recomposition, so one disappears as soon as
    // the caller moves uiState to another case. The retry action comes from the
    // NoInternetConnection state itself, not from a parameter.
    when (uiState) {
        is CoughUiState.Error -> CoughErrorDialog(onDismissErrorDialog, uiState.message)

        is CoughUiState.Loading -> CoughLoadingDialog()

        is CoughUiState.NoInternetConnection ->
            NoInternetConnectionDialog(onDismissErrorDialog) { uiState.onRetryAction() }

        else -> {}
    }

    Surface(color = background) {
        // The top and bottom padding come before fillMaxSize, so they are outer margins; the
        // horizontal padding comes after, so it insets the content inside the full size.
        Column(
            Modifier
                .padding(top = 16.dp)
                .padding(bottom = 36.dp)
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one below the message have equal weights, so they split the
            // spare height evenly. Because they take all of it, the Center arrangement has no
            // visible effect, and the button and link sit at the bottom.
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_loudspeaker),
                contentDescription = "loudspeaker",
                modifier = Modifier.size(100.dp)
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.login_change_method_title),
                color = titleText,
                fontSize = 32.sp,
                fontFamily = poppinsBold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.login_change_method_msg),
                color = subtitleText,
                fontSize = 16.sp,
                fontFamily = poppinsRegular,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.weight(1f))
            CoughButton(
                modifier = Modifier.height(48.dp),
                text = stringResource(R.string.login_change_method_btn),
                onClick = {
                    onChangeSignInMethodClicked()
                }
            )
            Spacer(Modifier.height(24.dp))
            // Remembered so that the same interaction source lasts across recompositions; passing
            // indication = null removes the press ripple, so the link looks like plain text.
            val source = remember { MutableInteractionSource() }
            Text(
                text = stringResource(R.string.all_remind_me_later),
                modifier = Modifier.clickable(
                    interactionSource = source, indication = null
                ) {
                    onRemindMeLaterClicked()
                },
                color = textButtonText,
                fontSize = 16.sp,
                fontFamily = poppinsBold,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
@Preview(
    name = "pixel 4",
    device = Devices.PIXEL_4,
)
/**
 * Previews the screen on a Pixel 4 in the Ready state, which matches no dialog branch, so only the
 * screen is drawn.
 */
private fun ChangeFacebookScreenPreview() {
    ChangeFacebookScreenComponents(CoughUiState.Ready, {}, {}, {})
}
