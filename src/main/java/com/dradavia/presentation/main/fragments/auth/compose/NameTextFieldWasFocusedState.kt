/*
 * Each call creates a new MutableState set to false, for a flag recording whether the name field
 * was focused.
 */
package com.dradavia.presentation.main.fragments.auth.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object NameTextFieldWasFocusedState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
