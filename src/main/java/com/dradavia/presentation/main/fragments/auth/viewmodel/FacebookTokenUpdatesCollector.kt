package com.dradavia.presentation.main.fragments.auth.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Facebook login will return new facebook token via this flow.
 */
internal class FacebookTokenUpdatesCollector(
    private val viewModel: AuthSharedViewModel,
) : FlowCollector<String> {
    /**
     * The token is stored before sign-in starts, so it is saved even if sign-in then fails.
     */
    override suspend fun emit(value: String) {
        viewModel.sp.facebookProviderToken = value
        viewModel.signInWithFacebook(value)
    }

}
