/*
 * Draws the trailing icon of a sign-up password field: nothing while the password is empty,
 * otherwise a clickable icon whose image follows the visibility state. The caller owns that state,
 * and Content reads its value, so a change to it recomposes the icon with the other drawable.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dradavia.R
import com.dradavia.presentation.compose.textFieldIcon

class AuthSignUpPasswordVisibilityIcon(
    private val passwordValue: String,
    private val passwordIsVisible: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        if (passwordValue.isNotEmpty()) {
            Icon(
                painter = painterResource(
                    id = if (passwordIsVisible.value) {
                        R.drawable.ic_hide_password
                    } else {
                        R.drawable.ic_show_password
                    }
                ),
                contentDescription = "Clear icon",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember {
                            // Without keys, remember keeps the first toggle across recompositions,
                            // bound to the MutableState passed on that first composition.
                            PasswordVisibilityToggle(passwordIsVisible)
                        }
                    ),
                tint = textFieldIcon
            )
        }
    }
}
