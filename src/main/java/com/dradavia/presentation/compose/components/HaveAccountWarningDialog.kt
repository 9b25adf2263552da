/*
 * Shows a dialog whose body text is built from a string resource with the given email address
 * inserted, and whose two text buttons let the user cancel or choose to sign in. It fills the
 * title, body and buttons slots of BasicCoughErrorDialog, leaving the title empty, and passes both
 * callbacks through unchanged so the caller decides what dismissal and sign-in do.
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
import androidx.compose.material.Surface
import androidx.compose.material.Text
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
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.textButtonText
import com.dradavia.presentation.compose.textFieldTextHint

/**
 * Holds no state of its own: the caller decides whether it is shown, and onDismissClicked serves
 * both the dialog's own dismissal and the cancel button.
 */
@Composable
fun HaveAccountWarningDialog(emailAddress: String, onDismissClicked: () -> Unit, onSignInWithClicked: () -> Unit) {
    BasicCoughErrorDialog(
        onDismissClicked = { onDismissClicked() },
        title = {},
        body = {
            Text(
                text = stringResource(R.string.login_google_error_popup_msg, emailAddress),
                style = TextStyle(fontSize = 16.sp, fontFamily = poppinsRegular, textAlign = TextAlign.Center)
            )
        },
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel uses the hint colour, while sign-in uses the text-button colour;
                // Arrangement.End pushes both to the right edge of the full-width row.
                ClickableText(
                    text = AnnotatedString(stringResource(R.string.all_cancel)),
                    onClick = { onDismissClicked() },
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = TextStyle(
                        color = textFieldTextHint,
                        fontSize = 16.sp,
                        fontFamily = poppinsBold,
                        textAlign = TextAlign.Center
                    )
                )
                // The 16 dp gap adds to the 8 dp horizontal padding on each button, so the two
                // labels sit 8 + 16 + 8 = 32 dp apart.
                Spacer(modifier = Modifier.width(16.dp))
                // Only onSignInWithClicked runs here, not onDismissClicked, so closing the dialog
                // after sign-in is up to the caller.
                ClickableText(
                    text = AnnotatedString(stringResource(R.string.login_signin_google_btn)),
                    onClick = { onSignInWithClicked() },
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = TextStyle(
                        color = textButtonText,
                        fontSize = 16.sp,
                        fontFamily = poppinsBold,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    )
}

@Preview
@Composable
private fun HaveAccountWarningDialogPreview() {
    // Surface paints the app background behind the dialog in the preview, and both callbacks are
    // no-ops.
    Surface(modifier = Modifier.fillMaxSize(), color = background) {
        HaveAccountWarningDialog(
            "test.user@mail.example",
            onDismissClicked = {},
            onSignInWithClicked = {}
        )
    }
}
