/*
 * Loading, success or error state; Loading and Error use Nothing, so covariance lets them stand
 * for any Resource<T>.
 */
package com.dradavia.domain

sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<T : Any>(val data: T) : Resource<T>()
    data class Error(val exception: Throwable) : Resource<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}
