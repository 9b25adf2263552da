/*
 * Singleton text listener that ignores every String it receives and returns Unit.
 */
package com.dradavia.presentation.main.fragments.auth.compose

object AuthSignUpPreviewTextChangedFirst : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
