/*
 * Singleton text listener; each String passed in is dropped and Unit returned.
 */
package com.dradavia.presentation.main.fragments.auth.compose

object AuthSignUpPreviewTextChangedSecond : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
