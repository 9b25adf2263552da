/*
 * Keeps the cough toolbar's composable lambdas as fields of one object, so each is built once and
 * every read returns the same instance.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCoughToolbarKt {

    val lambda1: @Composable RowScope.() -> Unit = com.dradavia.presentation.compose.components.lambda1

    val lambda2: @Composable RowScope.() -> Unit = com.dradavia.presentation.compose.components.lambda2

    /**
     * The spacer ends up 16 by 16 dp because size fixes the box first, and the start padding
     * applied after it is taken from inside that box rather than widening it.
     */
    val lambda3: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .size(16.dp)
                .padding(start = 16.dp)
        )
    }
}
