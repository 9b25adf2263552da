/*
 * Stateless singleton action whose invoke does nothing and returns Unit on every call.
 */
package com.dradavia.presentation.main.fragments.auth.compose

object AuthSignUpPreviewActionFirst : () -> Unit {
    override fun invoke() = Unit
}
