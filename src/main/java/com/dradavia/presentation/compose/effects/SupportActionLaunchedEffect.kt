/*
 * Opens a support email for each message from the view model's support flow, with address, subject
 * and standard body text from string resources and the message appended.
 */
package com.dradavia.presentation.compose.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.dradavia.R
import com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel
import com.dradavia.util.extension.sendMailToIntent

@Composable
fun SupportActionLaunchedEffect(viewModel: AuthSharedViewModel) {
    val context = LocalContext.current
    // Keyed on Unit, so the collector never restarts and keeps using the context read at first
    // composition.
    LaunchedEffect(Unit) {
        viewModel.supportActionFlow.collect { message ->
            context.sendMailToIntent(
                context.getString(R.string.technical_support_email),
                context.getString(R.string.technical_support_title),
                context.getString(R.string.technical_support_msg) + "\n\n\n\n" + message
            )
        }
    }
}
