/*
 * Stateless singleton action that ignores every call and simply returns Unit.
 */
package com.dradavia.presentation.main.fragments.auth.compose

object AuthSignUpPreviewActionSecond : () -> Unit {
    override fun invoke() = Unit
}
