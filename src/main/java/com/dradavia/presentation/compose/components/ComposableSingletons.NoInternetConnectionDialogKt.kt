/*
 * Holds shared composable lambdas for the no-connection dialog: an icon, a bold 20 sp title, a
 * regular 16 sp subtitle, each string read from resources, and a sample dialog wired to two empty
 * callbacks.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dradavia.R
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsRegular

internal object ComposableSingletonsNoInternetConnectionDialogKt {

    /**
     * The icon is drawn in a fixed 100 by 100 dp box, and its content description is a literal
     * string rather than a resource.
     */
    val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_no_connection),
            contentDescription = "Error icon",
            modifier = Modifier
                .size(100.dp)
        )
    }

    /**
     * The title and subtitle differ only in font family and size, 20 sp bold against 16 sp
     * regular, which sets up a two-level heading.
     */
    val lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.no_internet_connection_dialog_title),
            style = TextStyle(
                fontFamily = poppinsBold,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        )
    }

    /**
     * Like the title, the subtitle is resolved from resources while composing, so it follows the
     * current configuration's locale.
     */
    val lambda3: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.no_internet_connection_dialog_subtitle),
            style = TextStyle(
                fontFamily = poppinsRegular,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        )
    }

    // Sample dialog with no-op callbacks
    val lambda4: @Composable () -> Unit = {
        NoInternetConnectionDialog({}, {})
    }
}
