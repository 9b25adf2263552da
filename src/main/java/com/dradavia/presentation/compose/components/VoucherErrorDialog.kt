/*
 * Shows a modal voucher error dialog with a failure icon, a bold title, a body text in which the
 * technical support e-mail string resource is underlined, and one button. The dialog keeps no
 * state of its own. A dismiss request on the dialog and a tap on the button both call the same
 * onDismiss callback, so the caller decides when to stop showing it. A preview renders the dialog
 * with sample text that embeds the support address.
 */
package com.dradavia.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.dradavia.R
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.buttonBackground
import com.dradavia.presentation.compose.buttonDisabledBackground
import com.dradavia.presentation.compose.neutral800
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsRegular

@Composable
fun VoucherErrorDialog(
    dialogTitle: String,
    dialogText: String,
    onDismiss: () -> Unit,
) {
    // Dialog draws its content in a separate window, and onDismissRequest fires on a back press or
    // an outside tap, so dismissing behaves the same as pressing the button.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = Color.White
        ) {
            // The Box centers the Column inside the rounded white Surface, and the Column's 24dp
            // padding sets the inner margin of the card.
            Box(contentAlignment= Alignment.Center) {
                Column(
                    modifier = Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The failure icon is drawn at a fixed 100dp square above the title.
                    Image(
                        painterResource(id = R.drawable.ic_failed),
                        contentDescription = "icon",
                        modifier = Modifier.size(100.dp)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = dialogTitle,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 20.sp,
                            fontFamily = poppinsBold
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The span is placed where the first occurrence of the support address appears
                    // in dialogText, and any later occurrence stays plain; end is exclusive, so if
                    // the address starts at index 50 and is 20 characters long, characters 50 to
                    // 69 are underlined in neutral800.
                    val body = buildAnnotatedString {
                        append(dialogText)
                        // Underline the support e-mail address inside the text
                        addStyle(
                            style = SpanStyle(
                                color = neutral800,
                                textDecoration = TextDecoration.Underline,
                            ),
                            start = dialogText.indexOf(stringResource(id = R.string.technical_support_email)),
                            end = dialogText.indexOf(stringResource(id = R.string.technical_support_email)) + stringResource(id = R.string.technical_support_email).length
                        )
                    }
                    Text(
                        text = body,
                        modifier = Modifier.clickable(
                            onClick = {}),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontFamily = poppinsRegular
                        )
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // Only the background colors are overridden here, so the label below sets its
                    // text color to white itself.
                    val colors = ButtonDefaults.buttonColors(
                        backgroundColor = buttonBackground,
                        disabledBackgroundColor = buttonDisabledBackground
                    )
                    // RoundedCornerShape(50) means 50 percent corners, which on a 48dp tall button
                    // gives fully rounded pill-shaped ends.
                    Button(
                        onClick = onDismiss,
                        modifier = Modifier.height(48.dp),
                        shape = RoundedCornerShape(50),
                        colors = colors,
                    ) {
                        Text(
                            text = "Coba lagi",
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontFamily = poppinsRegular,
                                color = Color.White
                            ),
                            modifier = Modifier.padding(horizontal = 24.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The sample body is built from the same string resource that the dialog searches for, so the
 * preview shows the underlined address at the end of the sentence.
 */
@Preview(showBackground = true)
@Composable
private fun VouCherErrorDialogPreview() {
    Surface(color = background) {
        VoucherErrorDialog(
            dialogTitle = "Masukkan kode voucher",
            dialogText = "Kode voucher anda salah. Coba lagi atau hubungi kami di ${stringResource(id = R.string.technical_support_email)}",
            onDismiss = {},
        )
    }
}
