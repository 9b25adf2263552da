/*
 * Flips the shared password-visibility MutableState on each call, so false becomes true and true
 * becomes false. Composables reading that state then recompose.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.runtime.MutableState

internal class PasswordVisibilityToggle(
    private val passwordIsVisibleState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        val isPasswordVisible = passwordIsVisibleState.value
        passwordIsVisibleState.value = !isPasswordVisible
    }
}
