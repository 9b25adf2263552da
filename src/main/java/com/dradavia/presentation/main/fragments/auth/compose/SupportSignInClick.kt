/*
 * Click handler that takes no input and calls the support callback with the fixed SignIn value of
 * AnalyticEvent.Auth.SupportScreen.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import com.dradavia.util.analytics.AnalyticEvent

internal class SupportSignInClick(
    private val onSupportClicked: (AnalyticEvent.Auth.SupportScreen) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSupportClicked(AnalyticEvent.Auth.SupportScreen.SignIn)
    }
}
