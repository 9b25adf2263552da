/*
 * Gathers the sign-up form's label, hint and validation-error composables for the name and
 * password fields, plus an email label. Each group follows the sign-in pattern: a semibold centred
 * title, a regular hint, and a 14 sp medium error line padded 4 dp from the top. The email and
 * password labels reuse the generic all_email and all_password strings, while the hints and errors
 * use sign-up or validation strings.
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

val signUpEmailLabel: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.all_email),
        color = textFieldTextTitle,
        fontSize = 16.sp,
        fontFamily = poppinsSemiBold,
        textAlign = TextAlign.Center,
    )
}

/**
 * Uses the sign-up name string instead of a generic resource; its styling matches the other
 * labels.
 */
val nameLabel: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.signup_name_title),
        color = textFieldTextTitle,
        fontSize = 16.sp,
        fontFamily = poppinsSemiBold,
        textAlign = TextAlign.Center,
    )
}

val nameInputTitle: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.signup_name_input_title),
        color = textFieldTextHint,
        fontSize = 16.sp,
        fontFamily = poppinsRegular,
    )
}

/**
 * Only the resource text is shown, with no validation result passed in, so the caller alone
 * decides when this line appears.
 */
val usernameValidationError: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.username_validation_msg),
        modifier = Modifier.padding(top = 4.dp),
        color = textFieldTextError,
        fontSize = 14.sp,
        fontFamily = poppinsMedium,
    )
}

val signUpPasswordLabel: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.all_password),
        color = textFieldTextTitle,
        fontSize = 16.sp,
        fontFamily = poppinsSemiBold,
        textAlign = TextAlign.Center,
    )
}

val signUpPasswordInputTitle: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.signup_password_input_title),
        color = textFieldTextHint,
        fontSize = 16.sp,
        fontFamily = poppinsRegular,
    )
}

/**
 * Uses the same styling as the username error, so both error lines sit the same way under their
 * fields.
 */
val passwordValidationError: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.password_validation_msg),
        modifier = Modifier.padding(top = 4.dp),
        color = textFieldTextError,
        fontSize = 14.sp,
        fontFamily = poppinsMedium,
    )
}
