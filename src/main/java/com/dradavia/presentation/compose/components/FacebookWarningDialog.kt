/*
 * Shows a modal warning dialog that the user cannot dismiss by pressing back or tapping outside.
 * It contains an icon, a title, a message and one button, with all text taken from string
 * resources. The button's click is forwarded to the caller through onBackToOtherMethodsClicked.
 * The dialog stays open until the caller stops composing it.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.dradavia.R
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.subtitleText
import com.dradavia.presentation.compose.text

/**
 * The caller must react to onBackToOtherMethodsClicked by removing this composable, because the
 * dialog offers no other way to close.
 */
@Composable
fun FacebookWarningDialog(
    onBackToOtherMethodsClicked: () -> Unit,
) {
    // The dismiss request is a no-op and both dismiss paths are disabled, so only the button can
    // end the dialog.
    Dialog(onDismissRequest = { }, properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false
    )) {
        Card(shape = RoundedCornerShape(16.dp)) {
            // The chained paddings add up to 24dp above and below the content and 16dp on each
            // side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Accessibility services read the contentDescription string aloud.
                Image(
                    painter = painterResource(id = R.drawable.ic_loudspeaker),
                    contentDescription = "loudspeaker"
                )
                // The vertical gaps are 24dp from icon to title, 8dp from title to message, and
                // 24dp before the button.
                Spacer(Modifier.height(24.dp))
                Text(
                    text = stringResource(id = R.string.login_facebook_error_title),
                    color = text,
                    fontSize = 20.sp,
                    fontFamily = poppinsBold,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(id = R.string.login_facebook_error_msg),
                    color = subtitleText,
                    fontSize = 16.sp,
                    fontFamily = poppinsRegular,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(24.dp))
                // The button has a fixed 48dp height, and its click only invokes the callback, so
                // the dialog does not close itself.
                CoughButton(
                    Modifier.height(48.dp),
                    stringResource(id = R.string.login_facebook_error_btn),
                    onClick = { onBackToOtherMethodsClicked.invoke() }
                )
            }
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun FacebookWarningDialogPreview() {
    // This Surface paints the preview background behind the dialog and has no content of its own.
    Surface(modifier = Modifier.fillMaxSize(), color = background) {}
    // The trailing lambda supplies a no-op callback, so clicking the button in the preview does
    // nothing.
    FacebookWarningDialog {}
}
