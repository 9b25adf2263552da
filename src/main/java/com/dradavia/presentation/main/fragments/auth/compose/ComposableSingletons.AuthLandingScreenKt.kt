/*
 * Defines reusable composables for the landing form: a regular 16 sp hint for the email input, a
 * smaller error line for an invalid email, and the Google button's row content. None takes
 * parameters, so all text comes from string resources and all colours from the shared palette.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dradavia.R
import com.dradavia.presentation.compose.googleButtonText
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsMedium
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.textFieldTextError
import com.dradavia.presentation.compose.textFieldTextHint

/**
 * Regular weight and the hint colour set this hint apart from the semibold title labels defined
 * for the other screens.
 */
val emailInputTitle: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.login_email_input_title),
        color = textFieldTextHint,
        fontSize = 16.sp,
        fontFamily = poppinsRegular,
    )
}

/**
 * The 4 dp top padding and 14 sp size keep the message below the field and smaller than the 16 sp
 * input text.
 */
val invalidEmailErrorMessage: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.login_invalid_email_error_msg),
        modifier = Modifier.padding(top = 4.dp),
        color = textFieldTextError,
        fontSize = 14.sp,
        fontFamily = poppinsMedium,
    )
}

/**
 * Laid out like the Facebook button content (icon, 16 dp spacer, bold caption). It can likewise be
 * invoked only inside a RowScope.
 */
val googleButtonContent: @Composable() (RowScope.() -> Unit) = {
    Image(
        painter = painterResource(R.drawable.ic_google_colored_24dp), contentDescription = "Google icon"
    )
    Spacer(Modifier.width(16.dp))
    Text(
        text = stringResource(R.string.login_google_btn),
        color = googleButtonText,
        fontSize = 16.sp,
        fontFamily = poppinsBold,
        letterSpacing = 0.sp,
    )
}
