/*
 * Renders a bordered text input with a label above it, an optional hint, leading and trailing
 * icons, and an animated error message below it. Its border, background and text colors change
 * with focus, error and enabled state. Focus is tracked locally from the inner field's focus
 * callback. Each focus change recomposes the field, and the keyed remembers then rederive colors
 * through getColor and error visibility through isErrorTextVisible. Both helpers read the same
 * flags, so the error text shows exactly when the error colors are chosen.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dradavia.R
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.textFieldIcon
import com.dradavia.presentation.compose.textFieldText

/**
 * The modifier is applied to the bordered decoration Row, not to the outer Column. Padding and
 * width therefore act on the box only, while the label and error text sit outside it.
 */
@Composable
fun CoughTextField(
    modifier: Modifier = Modifier,
    value: String,
    error: Boolean = false,
    enabled: Boolean = true,
    errorWhenFocused: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    onValueChange: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: CoughTextFieldColors = CoughTextFieldColors.default,
    maxLines: Int = 1,
    cornerRadius: Dp = 8.dp,
    borderWidth: Dp = 1.dp,
    iconStart: @Composable () -> Unit = {},
    iconEnd: @Composable () -> Unit = {},
    labelText: @Composable () -> Unit = {},
    hintText: @Composable () -> Unit = {},
    errorText: @Composable () -> Unit = {},
    onFocusChanged: (FocusState) -> Unit = {},
) {
    // Only the focus callback below sets this. It starts false, so the first frame always uses
    // unfocused colors.
    var isFocused by remember { mutableStateOf(false) }
    // Keyed on its three inputs, so a change to any of them recreates the state with a freshly
    // computed visibility.
    val errorTextVisible by remember(error, errorWhenFocused, isFocused) {
        mutableStateOf(isErrorTextVisible(error, errorWhenFocused, isFocused))
    }
    // Example: with error true and errorWhenFocused false, a focused field gets backgroundActive.
    // Once it loses focus it switches to backgroundError.
    val backgroundColor by remember(isFocused, error, errorWhenFocused, enabled) {
        mutableStateOf(
            getColor(
                error,
                errorWhenFocused,
                isFocused,
                enabled,
                colors.background,
                colors.backgroundActive,
                colors.backgroundDisabled,
                colors.backgroundError,
            )
        )
    }
    val borderColor by remember(isFocused, error, errorWhenFocused, enabled) {
        mutableStateOf(
            getColor(
                error,
                errorWhenFocused,
                isFocused,
                enabled,
                colors.border,
                colors.borderActive,
                colors.borderDisabled,
                colors.borderError,
            )
        )
    }
    // Text color depends only on enabled. An error state never changes the text color.
    val textColor by remember(enabled) {
        mutableStateOf(if (enabled.not()) colors.textDisabled else colors.text)
    }
    // Provided through LocalTextSelectionColors below so that BasicTextField draws its selection
    // handles and highlight with these colors.
    val colors2 = TextSelectionColors(handleColor = colors.handle, backgroundColor = colors.selection)

    CompositionLocalProvider(LocalTextSelectionColors provides colors2) {
        Column {
            labelText()
            // The caller's textStyle is copied with color replaced by textColor, so any color set
            // in textStyle is overridden. singleLine is true only when maxLines is 1.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.onFocusChanged {
                    // Writing isFocused triggers recomposition, which recomputes the keyed colors
                    // and error visibility. The caller's own callback is then forwarded the same
                    // FocusState.
                    isFocused = it.isFocused
                    onFocusChanged(it)
                },
                enabled = enabled,
                readOnly = false,
                textStyle = textStyle.copy(
                    color = textColor,
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = maxLines == 1,
                maxLines = maxLines,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(colors.cursor),
                decorationBox = { innerTextFiled ->
                    Row(
                        modifier = Modifier
                            .border(
                                width = borderWidth,
                                color = borderColor,
                                shape = RoundedCornerShape(cornerRadius),
                            )
                            .background(
                                color = backgroundColor,
                                shape = RoundedCornerShape(cornerRadius),
                            )
                            .then(modifier),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icons take their natural width. The weighted Box between them fills
                        // whatever width remains.
                        iconStart()
                        Box(modifier = Modifier.weight(1f)) {
                            // The hint and the inner field share one Box, so the hint is drawn
                            // under the field and shows only while value is empty.
                            if (value.isEmpty()) {
                                hintText()
                            }
                            innerTextFiled()
                        }
                        iconEnd()
                    }
                },
            )
            // The error text animates in and out instead of appearing abruptly, and it is laid out
            // beneath the bordered box.
            AnimatedVisibility(visible = errorTextVisible) {
                errorText()
            }
        }
    }
}

/**
 * Defaults give a disabled field with emailValid false, so error is true. Because getColor checks
 * error before enabled, the unfocused preview shows error colors, while the text still uses
 * textDisabled.
 */
@Composable
@Preview(showBackground = true)
private fun CoughTextFieldPreview(
    emailValue: String = "user@mail.example",
    emailValid: Boolean = false,
    enabled: Boolean = false,
) {
    Surface(color = background) {
        Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            CoughTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 8.dp),
                value = emailValue,
                error = emailValid.not(),
                enabled = enabled,
                textStyle = TextStyle(
                    color = textFieldText,
                    fontSize = 16.sp,
                    fontFamily = poppinsRegular,
                ),
                onValueChange = {},
                iconEnd = {
                    if (emailValue.isNotEmpty()) {
                        // The clear icon appears only while there is text. onValueChange is a
                        // no-op, so the preview value never changes.
                        Icon(
                            painter = painterResource(
                                id = R.drawable.ic_clear
                            ),
                            contentDescription = "Clear icon",
                            modifier = Modifier.padding(start = 16.dp),
                            tint = textFieldIcon,
                        )
                    }
                },
                labelText = {
                    Text(text = "Email")
                },
                hintText = {
                    Text(text = "Enter your email")
                },
                errorText = {
                    Text(text = "Invalid email")
                },
            )
        }
    }
}

/**
 * Precedence is error first, then disabled, then focus. A disabled field with an error still gets
 * errorColor, or activeColor if focused without errorWhenFocused. With no error: disabled gives
 * disabledColor, unfocused gives defaultColor, focused gives activeColor.
 */
private fun getColor(
    error: Boolean,
    errorWhenFocused: Boolean,
    isFocused: Boolean,
    enabled: Boolean,
    defaultColor: Color,
    activeColor: Color,
    disabledColor: Color,
    errorColor: Color,
): Color {
    return if (error) {
        // errorWhenFocused keeps the error color while the user edits. Without it, focusing an
        // erroneous field shows the active color until focus leaves.
        if (errorWhenFocused || isFocused.not()) {
            errorColor
        } else {
            activeColor
        }
    } else {
        if (enabled.not()) {
            disabledColor
        } else if (isFocused.not()) {
            defaultColor
        } else {
            activeColor
        }
    }
}

/**
 * Mirrors the error branch of getColor, so the message shows in exactly the cases where errorColor
 * is chosen.
 */
private fun isErrorTextVisible(
    error: Boolean,
    errorWhenFocused: Boolean,
    isFocused: Boolean,
): Boolean {
    // Example: error true, errorWhenFocused false and focused gives false, so the message hides
    // while typing. It reappears when focus is lost.
    return error && (errorWhenFocused || isFocused.not())
}
