package com.dradavia.presentation.compose.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.dradavia.R
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.poppinsRegular

/**
 * Dialog to use with errors present in the app, showing [message] with an OK button.
 *
 * @param onDismissErrorDialog called when the error dialog is dismissed, also by the OK button
 * @param message the error text shown in the dialog
 */
@Composable
fun CoughErrorDialog(onDismissErrorDialog: () -> Unit, message: String) {
    // The icon and title slots are passed empty lambdas, so this dialog shows only the message and
    // the OK button.
    BasicCoughErrorDialog(
        onDismissClicked = onDismissErrorDialog,
        icon = {},
        title = {},
        body = {
            Text(
                text = message,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = poppinsRegular,
                    textAlign = TextAlign.Center
                )
            )
        },
        buttons = {
            CoughButton(
                text = stringResource(id = R.string.all_ok),
                onClick = { onDismissErrorDialog() }
            )
        }
    )
}

@DefaultPreview
@Composable
private fun CoughErrorDialogPreview() {
    // background is set here just to have a background on the preview
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = background
    ) {
        // The remembered flag lets the preview close the dialog in interactive mode. Dismissing it
        // sets the flag to false, which removes the dialog from composition.
        var showError by remember { mutableStateOf(true) }

        if (showError) {
            CoughErrorDialog(
                onDismissErrorDialog = { showError = false },
                message = "A general error happened that made the app reset, please try again"
            )
        }
    }
}
