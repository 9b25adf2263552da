/*
 * Supplies the sign-in form's labels, input hint and wrong-password error line as parameterless
 * composable lambdas. Labels use semibold, centred 16 sp text in the title colour. The hint uses
 * regular 16 sp text in the hint colour, and the error uses medium 14 sp text in the error colour
 * with 4 dp of top padding.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dradavia.R
import com.dradavia.presentation.compose.poppinsMedium
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.poppinsSemiBold
import com.dradavia.presentation.compose.textFieldTextError
import com.dradavia.presentation.compose.textFieldTextHint
import com.dradavia.presentation.compose.textFieldTextTitle

/**
 * Same string and styling as the forgot-password email label, but kept as a separate value under
 * its own name.
 */
val signInEmailLabel: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.all_email),
        color = textFieldTextTitle,
        fontSize = 16.sp,
        fontFamily = poppinsSemiBold,
        textAlign = TextAlign.Center,
    )
}

val passwordLabel: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.all_password),
        color = textFieldTextTitle,
        fontSize = 16.sp,
        fontFamily = poppinsSemiBold,
        textAlign = TextAlign.Center,
    )
}

/**
 * Unlike the labels, this sets no text alignment, so the hint takes whatever alignment the
 * surrounding text style provides.
 */
val passwordInputTitle: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.login_password_input_title),
        color = textFieldTextHint,
        fontSize = 16.sp,
        fontFamily = poppinsRegular,
    )
}

/**
 * The text comes only from the resource, with no error detail passed in, so the caller decides
 * when to show it.
 */
val incorrectPasswordError: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.login_incorrect_password_title),
        modifier = Modifier.padding(top = 4.dp),
        color = textFieldTextError,
        fontSize = 14.sp,
        fontFamily = poppinsMedium,
    )
}
