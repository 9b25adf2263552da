package com.dradavia.presentation.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty row content.
val lambda1: @Composable RowScope.() -> Unit = {
}
