/*
 * Provides one reusable email label composable: a centred, semibold, 16 sp title drawn in the
 * text-field title colour.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.dradavia.R
import com.dradavia.presentation.compose.poppinsSemiBold
import com.dradavia.presentation.compose.textFieldTextTitle

/**
 * As a top-level value, this one lambda is shared by every caller, but the string is still looked
 * up again on each composition.
 */
val emailLabel: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.all_email),
        color = textFieldTextTitle,
        fontSize = 16.sp,
        fontFamily = poppinsSemiBold,
        textAlign = TextAlign.Center,
    )
}
