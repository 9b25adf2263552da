package com.dradavia.presentation.compose.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview setting the components share.
 */
@Preview(showBackground = true)
annotation class DefaultPreview
