/*
 * Holds a stored row composable that leaves a fixed blank gap.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Size is applied first, so the spacer takes 16 by 16 dp, and the end padding falls inside that
 * box rather than widening it.
 */
val lambda2: @Composable RowScope.() -> Unit = {
    Spacer(Modifier.size(16.dp).padding(end = 16.dp))
}
