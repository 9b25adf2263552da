/*
 * Two-state outcome without Loading; Success requires non-null data, and toString's when covers
 * both cases exhaustively.
 */
package com.dradavia.domain

sealed class Result<out T> {
    data class Success<T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
