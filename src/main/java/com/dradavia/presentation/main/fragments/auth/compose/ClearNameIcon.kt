/*
 * Shows a clear button beside the name field only while the name has text. Tapping it sends an
 * empty string through onNameValueChanged, so the caller's state performs the reset.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dradavia.R
import com.dradavia.presentation.compose.textFieldIcon

/**
 * Иконка очистки имени
 */
@Composable
private fun ClearNameIcon(nameValue: String, onNameValueChanged: (String) -> Unit) {
    // For an empty name nothing is composed, so the icon takes no space and cannot be tapped.
    if (nameValue.isNotEmpty()) {
        // Taps draw no ripple, and the 16 dp start padding keeps the icon apart from the text.
        val modifier = Modifier
            .padding(start = 16.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onNameValueChanged("") }
            )

        Icon(
            painter = painterResource(R.drawable.ic_clear),
            contentDescription = "Clear icon",
            modifier = modifier,
            tint = textFieldIcon
        )
    }
}
