/*
 * Converts the two-case Result into a Resource or into another Result, optionally mapping success
 * data, and adds accessors for reading it. An Error always passes its exception through unchanged,
 * and only Success data reaches a mapper or action.
 */
package com.dradavia.util.extension

import com.dradavia.domain.Resource
import com.dradavia.domain.Result

inline fun <T : Any> Result<T>.toResource() : Resource<T> =
    when(this) {
        is Result.Success -> Resource.Success(data)
        is Result.Error -> Resource.Error(exception)
    }

inline fun <reified R, T : Any> Result<R>.toResource(dataMapper: (R) -> T): Resource<T> {
    return when (this) {
        is Result.Success -> {
            Resource.Success(dataMapper(data))
        }
        is Result.Error -> Resource.Error(exception)
    }
}

inline fun <reified R, T : Any> Result<R>.map(dataMapper: (R) -> T): Result<T> {
    return when (this) {
        is Result.Success -> {
            Result.Success(dataMapper(data))
        }
        is Result.Error -> Result.Error(exception)
    }
}

/**
 * The block's return value stands in for the data, so the block can supply a default or throw.
 */
fun <T> Result<T>.getOrError(
    block: (Result.Error) -> T
): T = when (this) {
    is Result.Success -> data
    is Result.Error -> block(this)
}

/**
 * apply returns the same Result, so onSuccess and onFailure can be chained.
 */
inline fun <T> Result<T>.onSuccess(action: (T) -> Unit) = apply {
    if (this is Result.Success) {
        action(data)
    }
}

inline fun <T> Result<T>.onFailure(action: (Throwable) -> Unit) = apply {
    if (this is Result.Error) {
        action(exception)
    }
}

inline fun <T> Result<T>.getOrNull(): T? = when (this) {
    is Result.Success -> data
    is Result.Error -> null
}
