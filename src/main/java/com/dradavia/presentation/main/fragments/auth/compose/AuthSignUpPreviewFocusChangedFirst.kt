/*
 * Singleton focus listener that ignores every FocusState it receives and returns Unit.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.ui.focus.FocusState

object AuthSignUpPreviewFocusChangedFirst : (FocusState) -> Unit {
    override fun invoke(it: FocusState) = Unit
}
