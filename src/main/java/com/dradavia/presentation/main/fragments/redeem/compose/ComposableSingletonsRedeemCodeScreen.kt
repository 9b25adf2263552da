/*
 * Holds three fixed composable lambdas that draw redeem code text: a centered bold title, a
 * regular input hint and a medium-weight validation message. Each one reads its string resource
 * and its color and font from shared compose definitions.
 */
package com.dradavia.presentation.main.fragments.redeem.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dradavia.R
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsMedium
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.textFieldTextError
import com.dradavia.presentation.compose.textFieldTextHint
import com.dradavia.presentation.compose.titleText

/**
 * It is a RowScope extension so that weight(1f) can stretch the title over the free width of the
 * row, and TextAlign.Center then centers it within that space.
 */
internal val lambda1:@Composable RowScope.() -> Unit = { 
      Text(text = stringResource(id = R.string.redeem_code_title), color = titleText, fontSize = 18 .sp, fontFamily = poppinsBold, modifier = Modifier .weight(weight = 1f), textAlign = TextAlign.Center)
    }

internal val lambda2:@Composable () -> Unit = { 
        Text(text = stringResource(id = R.string.redeem_code_text_input_msg), color = textFieldTextHint, fontSize = 16 .sp, fontFamily = poppinsRegular)
}

/**
 * The 4 dp top padding separates the error text from whatever is placed above it.
 */
internal val lambda3:@Composable () -> Unit = { 
        Text(text = stringResource(id = R.string.redeem_code_validation_msg), color = textFieldTextError, fontSize = 14 .sp, fontFamily = poppinsMedium, modifier = Modifier.padding(top = 4 .dp))
}
