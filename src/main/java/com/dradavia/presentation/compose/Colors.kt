/*
 * Defines the app's colors as top-level Compose Color values. Many entries are aliases of an
 * earlier entry, not new values, so editing a base color such as authSupportElements also changes
 * every alias built on it.
 */
package com.dradavia.presentation.compose

import androidx.compose.ui.graphics.Color

val background = Color(0xFFFFFFFF)
val titleText = Color(0xFF1D3779)
val subtitleText = Color(0xFF47505F)
/**
 * buttonBackground, textButtonText and textFieldBorderActive all alias this value, so changing it
 * recolors all three.
 */
val authSupportElements = Color(0xFF396DF1)
/**
 * Aliases only refer to values declared above them, because top-level properties in one file are
 * initialized in textual order.
 */
val buttonBackground = authSupportElements
val buttonDisabledBackground = Color(0xFFB9BCC5)
val buttonWithBorderBackgroundDisabled = Color(0xFFF7F7F9)
/**
 * Button text, Facebook button text and the default text field background all share the background
 * value.
 */
val buttonText = background
val buttonWithBorderDisabledText = Color(0xFFA1A5B1)
val buttonWithBorderDisabledBorder = buttonWithBorderDisabledText
val googleButtonText = Color(0xFF2E3542)
val text = googleButtonText
val facebookButtonText = background
val facebookButtonBackground = Color(0xFF316FF6)
val grayText = Color(0xFF707887)
val textButtonText = authSupportElements
val textFiledSelectionBackground = Color(0xFFC0D0FB)
val textFieldText = Color(0xFF2E3542)
/**
 * Hint and icon colors alias this disabled text color, so all three move together.
 */
val textFieldTextDisabled = Color(0xFF8A909D)
val textFieldTextHint = textFieldTextDisabled
val textFieldIcon = textFieldTextDisabled
val textFieldBorder = Color(0xFFD5D7DD)
val textFieldTextTitle = Color(0xFF566072)
/**
 * Error text reuses the error border color; buttonError is a separate value.
 */
val textFieldBorderError = Color(0xFFE05F6E)
val textFieldTextError = textFieldBorderError
val buttonError = Color(0xFFDB4456)
val textFieldBorderActive = authSupportElements
val textFieldBorderDisabled = textFieldBorder
val textFieldBackgroundError = Color(0xFFFBE9EB)
val textFieldBackgroundActive = Color(0xFFEFF3FE)
/**
 * Disabled text fields share their background with disabled bordered buttons.
 */
val textFieldBackgroundDisabled = buttonWithBorderBackgroundDisabled
val textFieldBackground = background
val neutral800 = subtitleText
