/*
 * Builds a no-internet error dialog by filling BasicCoughErrorDialog with a Wi-Fi icon, a title
 * and a message from string resources, and a row of two text buttons. The caller owns all
 * behaviour through two callbacks: onDismissClicked is wired to the dialog's first argument and to
 * Cancel, and onRetryClicked to Retry. No state is held here, and a preview renders the dialog
 * over the app background.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SignalWifiConnectedNoInternet4
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dradavia.R
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.textButtonText
import com.dradavia.presentation.compose.textFieldTextHint

/**
 * Stateless: whether the dialog is shown and what retrying does are decided entirely by the
 * caller.
 */
@Composable
fun NoInternetConnectionDialog(
    onDismissClicked: () -> Unit,
    onRetryClicked: () -> Unit,
) {
    // The first four lambdas are passed by position, not by name, so their order must match
    // BasicCoughErrorDialog's parameters; the trailing lambda supplies the button row.
    BasicCoughErrorDialog(
        { onDismissClicked() },
        {
            Icon(
                imageVector = Icons.Rounded.SignalWifiConnectedNoInternet4,
                contentDescription = stringResource(id = R.string.dialog_no_internet_connection_content_description)
            )
        },
        { Text(text = stringResource(id = R.string.dialog_no_internet_connection_title)) },
        { Text(text = stringResource(id = R.string.dialog_no_internet_connection_message)) }
    ) {
        // Arrangement.End pushes both buttons to the right edge, with Cancel placed before Retry.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel is drawn in the hint colour and calls the same callback as the dialog's first
            // argument.
            ClickableText(
                text = AnnotatedString(text = stringResource(id = R.string.all_cancel)),
                modifier = Modifier.padding(horizontal = 8.dp),
                style = TextStyle(
                    color = textFieldTextHint,
                    fontSize = 16.sp,
                    fontFamily = poppinsBold,
                    textAlign = TextAlign.Center,
                ),
                onClick = {
                    onDismissClicked()
                }
            )
            // Each button also has 8dp of horizontal padding, so the gap between the two texts is
            // 8 + 16 + 8 = 32dp.
            Spacer(modifier = Modifier.width(16.dp))
            // Retry differs from Cancel only in its text, colour and callback.
            ClickableText(
                text = AnnotatedString(text = stringResource(id = R.string.all_retry)),
                modifier = Modifier.padding(horizontal = 8.dp),
                style = TextStyle(
                    color = textButtonText,
                    fontSize = 16.sp,
                    fontFamily = poppinsBold,
                    textAlign = TextAlign.Center,
                ),
                onClick = { onRetryClicked() }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun NoInternetConnectionDialogPreview() {
    // The full-size Surface in the background colour shows the dialog as it would look over an app
    // screen.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = background
    ) {
        // The empty lambdas make clicks do nothing in the preview.
        NoInternetConnectionDialog(
            onDismissClicked = {},
            onRetryClicked = {}
        )
    }
}
