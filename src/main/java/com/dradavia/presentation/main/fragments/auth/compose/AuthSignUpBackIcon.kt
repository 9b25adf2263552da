/*
 * Draws the sign-up back arrow inside a Row and reports taps through onBackClicked. Being a
 * RowScope extension, it can only be called from within a Row.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dradavia.R
import com.dradavia.presentation.compose.titleText

@Composable
internal fun RowScope.AuthSignUpBackIcon(
    onBackClicked: () -> Unit
) {
    // A remembered interaction source with a null indication makes the icon tappable without a
    // ripple. The 16 dp end padding separates it from the next item in the row.
    val modifier = Modifier
        .padding(end = 16.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onBackClicked
        )
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = "Close icon",
        modifier = modifier,
        tint = titleText
    )
}
