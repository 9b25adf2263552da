/*
 * Holds one immutable set of colors for a text field, grouped by state: text for normal and
 * disabled, background and border for normal, active, disabled and error, plus the handle,
 * selection and cursor colors. Every parameter defaults to a shared theme color, so a caller names
 * and overrides only the ones it needs. Handle and cursor share the same default,
 * authSupportElements.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.ui.graphics.Color
import com.dradavia.presentation.compose.authSupportElements
import com.dradavia.presentation.compose.textFiledSelectionBackground
import com.dradavia.presentation.compose.textFieldBackground
import com.dradavia.presentation.compose.textFieldBackgroundActive
import com.dradavia.presentation.compose.textFieldBackgroundDisabled
import com.dradavia.presentation.compose.textFieldBackgroundError
import com.dradavia.presentation.compose.textFieldBorder
import com.dradavia.presentation.compose.textFieldBorderActive
import com.dradavia.presentation.compose.textFieldBorderDisabled
import com.dradavia.presentation.compose.textFieldBorderError
import com.dradavia.presentation.compose.textFieldText
import com.dradavia.presentation.compose.textFieldTextDisabled

/**
 * State zmiany koloru pola tekstowego
 */
class CoughTextFieldColors(
    val text: Color = textFieldText,
    val textDisabled: Color = textFieldTextDisabled,
    val background: Color = textFieldBackground,
    val backgroundActive: Color = textFieldBackgroundActive,
    val backgroundDisabled: Color = textFieldBackgroundDisabled,
    val backgroundError: Color = textFieldBackgroundError,
    val border: Color = textFieldBorder,
    val borderActive: Color = textFieldBorderActive,
    val borderDisabled: Color = textFieldBorderDisabled,
    val borderError: Color = textFieldBorderError,
    val handle: Color = authSupportElements,
    val selection: Color = textFiledSelectionBackground,
    val cursor: Color = authSupportElements,
) {

    companion object {
        /**
         * Built once with every default, so all callers that read it share one instance; because
         * every property is a val, that sharing cannot carry changes from one caller to another.
         */
        val default = CoughTextFieldColors()
    }

}
