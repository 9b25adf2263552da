package com.dradavia.presentation.main.fragments.auth.compose

import com.dradavia.util.analytics.AnalyticEvent

/**
 * Stateless support-screen callback that ignores the AnalyticEvent.Auth.SupportScreen value it
 * receives.
 */
internal object PreviewSupportClicked :
    (AnalyticEvent.Auth.SupportScreen) -> Unit {
    override fun invoke(it: AnalyticEvent.Auth.SupportScreen) = Unit
}
