/*
 * Wraps content in a MaterialTheme after applying window settings: status and navigation bar
 * colors, whether decor fits system windows, and whether status bar icons are drawn for a light
 * background. The window changes run in a SideEffect after each successful composition, so new
 * parameter values are reapplied on recomposition. In layout preview edit mode the window step is
 * skipped.
 */
package com.dradavia.presentation.compose

import android.app.Activity
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

@Composable
fun CoughTheme(
    statusBarColor: Color = background,
    navigationBarColor: Color = background,
    decorFitsSystemWindows: Boolean = true,
    lightStatusBars: Boolean = true,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
            // The cast assumes the view's context is an Activity, and any other context throws
            // ClassCastException.
            with(view.context as Activity) {
                window.statusBarColor = statusBarColor.toArgb()
                window.navigationBarColor = navigationBarColor.toArgb()
                WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars =
                    lightStatusBars
            }
        }
    }
    // Only content is passed, so Material's default colors, typography and shapes apply.
    MaterialTheme(
        content = content
    )
}
