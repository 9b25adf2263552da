/*
 * Screen states a UI can show: loading, ready, an error with its message, or no connection with a
 * retry callback.
 */
package com.dradavia.presentation.compose

sealed class CoughUiState {
    data object Loading : CoughUiState()
    data object Ready : CoughUiState()
    data class Error(val message : String) : CoughUiState()
    data class NoInternetConnection(val onRetryAction : () -> Unit) : CoughUiState()
}
