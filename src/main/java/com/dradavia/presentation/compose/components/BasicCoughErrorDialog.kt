/*
 * Composes the shared error dialog frame: a rounded surface in the app's background colour,
 * holding the caller's slots in a padded, centred column. Callers supply all the content, and the
 * only callback the frame wires itself is dismissal.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.dradavia.presentation.compose.background

/**
 * The dialog frame the app's error dialogs share: icon, title, body and buttons stacked and
 * centred; dismissing it from outside calls [onDismissClicked].
 */
@Composable
fun BasicCoughErrorDialog(
    onDismissClicked: () -> Unit,
    icon: @Composable () -> Unit = {},
    title: @Composable () -> Unit,
    body: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
) {
    // Dismissal comes from a back press or an outside tap; the dialog stays shown until the
    // caller's state stops composing it.
    Dialog(onDismissRequest = onDismissClicked) {
        Surface(shape = RoundedCornerShape(16.dp), color = background) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The order of these calls is the top-to-bottom order on screen.
                icon()
                title()
                body()
                buttons()
            }
        }
    }
}
