package com.dradavia.presentation.main.fragments.auth.compose

/**
 * Stateless text callback that ignores every string it is given.
 */
internal object PreviewEmailChanged : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
