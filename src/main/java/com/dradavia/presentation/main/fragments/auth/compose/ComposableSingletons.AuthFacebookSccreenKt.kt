/*
 * Holds the row content for the Facebook sign-in button: the Facebook drawable, a 16 dp gap, then
 * the localized caption in bold 16 sp type.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dradavia.R
import com.dradavia.presentation.compose.facebookButtonText
import com.dradavia.presentation.compose.poppinsBold

/**
 * The RowScope receiver means this can only be invoked inside a row-scoped slot, which places the
 * icon and caption side by side; letterSpacing 0 sp replaces any spacing the inherited text style
 * would add.
 */
val facebookButtonContent: @Composable() (RowScope.() -> Unit) = {
    Image(
        painter = painterResource(R.drawable.ic_facebook), contentDescription = "Google icon"
    )
    Spacer(Modifier.width(16.dp))
    Text(
        text = stringResource(R.string.login_facebook_btn),
        color = facebookButtonText,
        fontSize = 16.sp,
        fontFamily = poppinsBold,
        letterSpacing = 0.sp,
    )
}
