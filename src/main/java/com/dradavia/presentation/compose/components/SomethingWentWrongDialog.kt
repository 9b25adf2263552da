package com.dradavia.presentation.compose.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dradavia.R
import com.dradavia.presentation.compose.background
import com.dradavia.presentation.compose.neutral800
import com.dradavia.presentation.compose.textButtonText
import com.dradavia.presentation.compose.textFieldTextHint
import com.dradavia.presentation.compose.poppinsBold
import com.dradavia.presentation.compose.poppinsRegular

/**
 * Builds the error dialog by filling the title, icon, body and button slots of
 * BasicCoughErrorDialog; onDismissClicked is wired both to the dialog's own dismiss and to the
 * Cancel label, so both paths report the same event.
 */
@Composable
fun SomethingWentWrongDialog(
    onDismissClicked: () -> Unit,
    onSupportEmailClicked: () -> Unit,
    onRetryClicked: () -> Unit,
) {
    BasicCoughErrorDialog(
        onDismissClicked = { onDismissClicked() },
        title = {
            Text(
                text = stringResource(R.string.general_error_title),
                style = TextStyle(
                    fontFamily = poppinsBold,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                ),
            )
        },
        icon = {
            Image(
                painter = painterResource(id = android.R.drawable.alert_dark_frame),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        },
        body = {
            val clickableSymbol = stringResource(id = R.string.technical_support_email)
            val text = stringResource(id = R.string.general_error_msg).replace(clickableSymbol, "")
            val annotatedString = buildAnnotatedString {
                // The message has every occurrence of the support address removed by replace, and
                // the address is then appended at the end. So "Write to X today" becomes "Write to
                // today" followed by X. If the message lacks the address, nothing is removed and
                // the address is still appended.
                append(text)

                // withStyle pushes this style before running the block and pops it afterwards, so
                // only the appended address is bold, underlined and neutral800.
                withStyle(
                    style = SpanStyle(
                        color = neutral800,
                        fontFamily = poppinsBold,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    // The address string serves as both the annotation tag and its value, so the
                    // annotation spans exactly the address characters.
                    appendLink(linkText = clickableSymbol, annotation = clickableSymbol)
                }
            }

            ClickableText(
                text = annotatedString,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = poppinsRegular,
                    textAlign = TextAlign.Center,
                ),
                onClick = { offset ->
                    annotatedString.onLinkClick(offset) {
                        // onLinkClick ignores the annotation's tag, but this string holds only the
                        // one annotation, so only taps on the address reach onSupportEmailClicked.
                        onSupportEmailClicked()
                    }
                },
            )
        },
        buttons = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Cancel
                ClickableText(
                    text = AnnotatedString(stringResource(R.string.all_cancel)),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = TextStyle(
                        color = textFieldTextHint,
                        fontSize = 16.sp,
                        fontFamily = poppinsBold,
                        textAlign = TextAlign.Center,
                    ),
                    onClick = { onDismissClicked() },
                )
                // Together with the 8dp horizontal padding on each label, this puts 32dp between
                // the Cancel and Retry text.
                Spacer(modifier = Modifier.width(16.dp))

                // Retry
                ClickableText(
                    text = AnnotatedString(stringResource(R.string.all_retry)),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = TextStyle(
                        color = textButtonText,
                        fontSize = 16.sp,
                        fontFamily = poppinsBold,
                        textAlign = TextAlign.Center,
                    ),
                    onClick = { onRetryClicked() },
                )
            }
        },
    )
}

/**
 * Opens a string annotation, appends the text and closes it again. Without the pop, the annotation
 * would stay open and also cover anything appended later in the same builder.
 */
fun AnnotatedString.Builder.appendLink(linkText: String, annotation: String) {
    // Attach an annotation for this span of text.
    pushStringAnnotation(tag = annotation, annotation = annotation)

    // Append the text.
    append(linkText)
    // Always call pop() to remove the tag added by pushStringAnnotation().
    pop()
}

fun AnnotatedString.onLinkClick(offset: Int, onClick: () -> Unit) {
    // Queries a zero-width range at the tapped character offset, which returns string annotations
    // of any tag at that position; only the first one is checked.
    val annotation = getStringAnnotations(
        start = offset,
        end = offset,
    ).firstOrNull()
    // Taps on unannotated text, such as the plain message part, do nothing.
    if (annotation != null) {
        onClick()
    }
}

/**
 * Renders the dialog once with night mode on and once with it off, so both colour schemes can be
 * checked side by side.
 */
@Preview(
    showBackground = true,
    name = "SomethingWentWrongDialog-Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    showBackground = true,
    name = "SomethingWentWrongDialog-Light",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Composable
private fun SomethingWentWrongDialogPreview() {
    // The full-size Surface painted with the theme background gives the dialog a backdrop that
    // matches the chosen ui mode.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = background,
    ) {
        // Empty lambdas are enough here, because a preview only renders the layout and no taps are
        // handled.
        SomethingWentWrongDialog(
            onDismissClicked = {},
            onSupportEmailClicked = {},
            onRetryClicked = {},
        )
    }
}
