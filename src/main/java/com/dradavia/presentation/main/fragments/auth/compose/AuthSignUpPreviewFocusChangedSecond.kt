/*
 * Singleton focus listener; each FocusState passed in is dropped and Unit returned.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.ui.focus.FocusState

object AuthSignUpPreviewFocusChangedSecond : (FocusState) -> Unit {
    override fun invoke(it: FocusState) = Unit
}
