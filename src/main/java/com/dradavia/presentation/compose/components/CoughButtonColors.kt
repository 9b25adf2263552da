/*
 * Supplies Material's Button with colors that depend on whether it is enabled. Button calls
 * backgroundColor and contentColor with its enabled flag, and each returns one of two constructor
 * colors wrapped in Compose State. By default the enabled and disabled content colors are the same
 * theme color, so only the background differs.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.dradavia.presentation.compose.buttonBackground
import com.dradavia.presentation.compose.buttonDisabledBackground
import com.dradavia.presentation.compose.buttonText

class CoughButtonColors(
    private val backgroundColor: Color = buttonBackground,
    private val contentColor: Color = buttonText,
    private val disabledBackgroundColor: Color = buttonDisabledBackground,
    private val disabledContentColor: Color = buttonText
) : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> {
        // rememberUpdatedState keeps the returned State in sync with the latest choice, so
        // toggling enabled changes the color on the next recomposition.
        return rememberUpdatedState(if (enabled) backgroundColor else disabledBackgroundColor)
    }

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) contentColor else disabledContentColor)
    }

    companion object {
        /**
         * A single shared instance built from the theme defaults, used by CoughButton when no
         * colors are passed.
         */
        val Default = CoughButtonColors()
    }
}
