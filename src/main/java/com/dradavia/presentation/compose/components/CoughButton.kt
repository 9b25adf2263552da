/*
 * Draws the app's standard pill-shaped button and a preview that renders its variants. CoughButton
 * hands its arguments to Material's Button: the button picks one border from the enabled flag, and
 * the colors object supplies the background and content colors for the current enabled state. The
 * label is a single centered line of bold text. The preview stacks several buttons on a background
 * surface, covering enabled, disabled, bordered and long-text cases.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.buttonDisabledBackground
import com.dradavia.presentation.compose.buttonText
import com.dradavia.presentation.compose.poppinsBold

/**
 * Button with default UI style for the app
 *
 * @param modifier modifiers for the button
 * @param text text for the button
 * @param colors for the button, see [CoughButtonColors]
 * @param enabledBorder for the button when enabled, see [BorderStroke]
 * @param disabledBorder for the button when disabled, see [BorderStroke]
 * @param onClick click handler when the button is pressed
 * @param enabled enable or disable the button
 */
@Composable
fun CoughButton(
    modifier: Modifier = Modifier,
    text: String,
    colors: CoughButtonColors = CoughButtonColors.Default,
    enabledBorder: BorderStroke? = null,
    disabledBorder: BorderStroke? = null,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // Only one border is drawn at a time. If enabled is true and enabledBorder is null, there is
    // no border even when disabledBorder is set. When disabled, enabledBorder is ignored. The Int
    // 50 is a percentage of the shorter side, so the ends are fully rounded.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(50),
        border = if (enabled) enabledBorder else disabledBorder,
        colors = colors,
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp)
    ) {
        // maxLines = 1 keeps the label on one line however long the text is, so the button's
        // height does not grow with the text.
        Text(
            text = text,
            fontSize = 16.sp,
            fontFamily = poppinsBold,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Gives a design-time view only; every onClick is an empty lambda, so the buttons do nothing.
 */
@DefaultPreview
@Composable
private fun CoughButtonPreview() {
    // background is set here just to have a background on the preview
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = background
    ) {
        // Scrolling lets all the sample buttons be reached when they do not fit vertically. The
        // navigation bar padding keeps the last one clear of the system bar.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
        ) {
            // widthIn(max = 250.dp) comes before fillMaxWidth, so the button fills the width up to
            // a cap. On a 400dp-wide column it is 250dp wide; on a 200dp column it is 200dp.
            CoughButton(
                modifier = Modifier
                    .widthIn(max = 250.dp)
                    .fillMaxWidth(),
                text = "Yes",
                onClick = {}
            )
            Spacer(Modifier.height(8.dp))
            // Shows the default disabled look, which comes from CoughButtonColors.Default.
            CoughButton(
                modifier = Modifier
                    .widthIn(max = 250.dp)
                    .fillMaxWidth(),
                text = "Yes",
                enabled = false,
                onClick = {}
            )
            Spacer(Modifier.height(8.dp))
            CoughButton(
                modifier = Modifier
                    .widthIn(max = 250.dp)
                    .fillMaxWidth(),
                text = "To a button with a very long text that will be on two or more lines",
                onClick = {}
            )
            Spacer(Modifier.height(8.dp))
            CoughButton(
                modifier = Modifier
                    .widthIn(max = 250.dp)
                    .fillMaxWidth(),
                text = "To a disabled button with a very long text that will be on two or more lines",
                enabled = false,
                onClick = {}
            )
            Spacer(Modifier.height(8.dp))
            // Only enabledBorder is set, so this button would have no border if it were disabled.
            CoughButton(
                modifier = Modifier
                    .widthIn(max = 250.dp)
                    .fillMaxWidth(),
                text = "Button with a border",
                enabledBorder = BorderStroke(1.dp, buttonText),
                onClick = {}
            )
            Spacer(Modifier.height(8.dp))
            // Both borders are given, but with enabled = false only the disabledBorder stroke is
            // drawn.
            CoughButton(
                modifier = Modifier
                    .widthIn(max = 250.dp)
                    .fillMaxWidth(),
                text = "Disabled Button with a border",
                enabledBorder = BorderStroke(1.dp, buttonText),
                disabledBorder = BorderStroke(
                    1.dp,
                    buttonDisabledBackground
                ),
                enabled = false,
                onClick = {}
            )
            Spacer(Modifier.height(8.dp))
            // This label is wider than the 250dp cap allows, which shows how the one-line limit
            // clips it.
            CoughButton(
                modifier = Modifier
                    .widthIn(max = 250.dp)
                    .fillMaxWidth(),
                text = "Button with a very long text that will be ellipsized",
                onClick = {}
            )
        }
    }
}
