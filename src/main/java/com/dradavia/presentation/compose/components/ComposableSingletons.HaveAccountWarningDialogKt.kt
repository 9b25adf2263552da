/*
 * Holds shared composable lambdas for the account warning dialog: a centered bold title read from
 * a string resource, and a sample dialog given a placeholder address.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.dradavia.R
import com.dradavia.presentation.compose.poppinsBold

internal object ComposableSingletonsHaveAccountWarningDialogKt {

    /**
     * Center alignment places the lines within the Text's own width, while the calling layout
     * decides where the whole block sits.
     */
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.login_google_error_popup_title),
            style = TextStyle(
                fontSize = 20.sp,
                fontFamily = poppinsBold,
                textAlign = TextAlign.Center
            )
        )
    }

    // Sample dialog with no-op callbacks
    val lambda2: @Composable () -> Unit = {
        HaveAccountWarningDialog(
            "user@mail.example",
            {},
            {}
        )
    }
}
