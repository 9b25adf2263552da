/*
 * Keeps fixed composable lambdas for a text field's slots. Five of them draw nothing. The other
 * three draw the title, hint and error texts for an email field. Each text takes its color from
 * the imported theme values and its font from the imported font families, so restyling happens
 * there rather than here.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dradavia.presentation.compose.poppinsMedium
import com.dradavia.presentation.compose.poppinsRegular
import com.dradavia.presentation.compose.poppinsSemiBold
import com.dradavia.presentation.compose.textFieldTextError
import com.dradavia.presentation.compose.textFieldTextHint
import com.dradavia.presentation.compose.textFieldTextTitle

internal object ComposableSingletonsCoughTextFieldKt {
    // Empty slot contents.
    val lambda1: @Composable () -> Unit = {
    }
    val lambda2: @Composable () -> Unit = {
    }
    val lambda3: @Composable () -> Unit = {
    }
    val lambda4: @Composable () -> Unit = {
    }
    val lambda5: @Composable () -> Unit = {
    }
    /**
     * Title text is 16 sp in the semi-bold family and centered within its own bounds.
     */
    val lambda6: @Composable () -> Unit = {
        Text(
            text = "Email",
            color = textFieldTextTitle,
            fontSize = 16.sp,
            fontFamily = poppinsSemiBold,
            textAlign = TextAlign.Center
        )
    }
    /**
     * Hint text is 16 sp in the regular family, in the hint color, with no alignment set.
     */
    val lambda7: @Composable () -> Unit = {
        Text(
            text = "Enter your email address",
            color = textFieldTextHint,
            fontSize = 16.sp,
            fontFamily = poppinsRegular
        )
    }
    /**
     * Error text is smaller at 14 sp in the medium family, with 4 dp of space above it.
     */
    val lambda8: @Composable () -> Unit = {
        Text(
            text = "Invalid email address",
            modifier = Modifier.padding(top = 4.dp),
            color = textFieldTextError,
            fontSize = 14.sp,
            fontFamily = poppinsMedium
        )
    }
}
