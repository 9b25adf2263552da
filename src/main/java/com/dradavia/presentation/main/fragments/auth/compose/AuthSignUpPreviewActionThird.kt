/*
 * Stateless singleton action; each invoke does nothing and returns Unit immediately.
 */
package com.dradavia.presentation.main.fragments.auth.compose

object AuthSignUpPreviewActionThird : () -> Unit {
    override fun invoke() = Unit
}
