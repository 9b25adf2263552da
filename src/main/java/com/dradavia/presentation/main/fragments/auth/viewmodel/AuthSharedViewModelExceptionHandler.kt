/*
 * A coroutine exception handler for the auth flow: it puts the error message of any uncaught
 * exception into the given AuthSharedViewModel's uiState and logs the exception.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

import com.dradavia.presentation.compose.CoughUiState
import com.dradavia.util.extension.logd
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

private const val TAG = "AuthSharedViewModel"

private class AuthSharedViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: AuthSharedViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // An exception without a message leaves uiState unchanged, so an earlier Loading state
        // stays visible.
        exception.message?.let {
            viewModel.uiState = CoughUiState.Error(it)
        }
        // Logging runs for every caught exception, whether or not it has a message.
        logd(TAG, "CoroutineExceptionHandler caught: $exception")
    }
}
