package com.dradavia.presentation.main.fragments.auth.compose

/**
 * Stateless zero-argument callback that ignores each call and returns Unit.
 */
internal object PreviewAction6 : () -> Unit {
    override fun invoke() = Unit
}
