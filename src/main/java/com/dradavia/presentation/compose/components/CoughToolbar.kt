/*
 * Draws a fixed-height top bar: a Surface with the app background color and the standard top app
 * bar elevation, holding a row into which the caller's start icon, title and end icon slots are
 * emitted left to right.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dradavia.presentation.compose.background

@Composable
fun CoughToolbar(
    titleText: @Composable RowScope.() -> Unit = {},
    startIcon: @Composable RowScope.() -> Unit = {},
    endIcon: @Composable () -> Unit = {},
) {

    Surface(
    color = background,
    elevation = AppBarDefaults.TopAppBarElevation
    ) {
        // The bar is 48 dp tall and full width with a 24 dp inset on both sides. Arrangement.Start
        // packs the children from the left, so any leftover space falls after the end icon.
        Row(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The slot order is fixed here, and each slot defaults to an empty lambda, so an
            // omitted slot adds nothing. endIcon lacks the RowScope receiver, so it cannot use row
            // modifiers such as weight.
            startIcon()
            titleText()
            endIcon()
        }
    }

}
