package com.dradavia.presentation.main.fragments.auth.compose

/**
 * Stateless Boolean callback that ignores the value passed to it.
 */
internal object PreviewBooleanChange : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
