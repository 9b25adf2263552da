/*
 * Composable trailing icon for the email field that clears the text when tapped and appears only
 * while text is present. Tapping runs a ClearEmailClick built from the change callback, which
 * reports an empty string. That empty value removes the icon on the next composition.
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

// Trailing clear icon of the email field; shown only while the field has text
@Composable
internal fun EmailClearIcon(
    emailValue: String,
    onEmailValueChanged: (String) -> Unit,
) {
    // When the text is empty nothing is emitted, so the values remembered below are forgotten and
    // are created again once text returns.
    if (emailValue.isNotEmpty()) {
        val mutableInteractionSource = remember {
            MutableInteractionSource()
        }
        // Keyed on the callback, so a new lambda from the caller replaces the cached handler
        // instead of leaving the old one in use.
        val onClearClick = remember(onEmailValueChanged) {
            ClearEmailClick(onEmailValueChanged)
        }
        // The clickable has no indication, so a tap draws no ripple, while the remembered
        // interaction source still tracks presses.
        Icon(
            painter = painterResource(id = R.drawable.ic_clear),
            contentDescription = "Clear icon",
            modifier = Modifier
                .padding(start = 16.dp)
                .clickable(
                    interactionSource = mutableInteractionSource,
                    indication = null,
                    onClick = onClearClick,
                ),
            tint = textFieldIcon
        )
    }
}
