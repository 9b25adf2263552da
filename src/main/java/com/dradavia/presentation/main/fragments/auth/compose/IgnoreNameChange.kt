/*
 * A shared no-op string handler that discards any new name value it receives.
 */
package com.dradavia.presentation.main.fragments.auth.compose

private object IgnoreNameChange : Function1<String, Unit> {
    override fun invoke(
        it: String
    ) {
    }
}
