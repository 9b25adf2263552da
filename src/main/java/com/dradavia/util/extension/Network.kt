/*
 * Wraps calls so that any Exception is logged through loge and turned into a value: null,
 * Result.Error or kotlin.Result.failure, depending on the variant.
 */
package com.dradavia.util.extension

import com.dradavia.domain.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun <T> Any.executeSafeOrNull(call: () -> T): T? {
    return try {
        call()
    } catch (e: Exception) {
        loge(e)
        null
    }
}

inline fun <reified T> Any.executeSafeWithResult(call: () -> Result<T>): Result<T> {
    return try {
        call()
    } catch (e: Exception) {
        loge(e)
        Result.Error(e)
    }
}

inline fun <reified T> Any.executeSafeWithKotlinResult(call: () -> kotlin.Result<T>): kotlin.Result<T> {
    return try {
        call()
    } catch (e: Exception) {
        loge(e)
        kotlin.Result.failure(e)
    }
}

suspend fun <T> Any.executeSafeWithResultAsync(call: suspend () -> Result<T>): Result<T> {
    return try {
        call()
    } catch (e: Exception) {
        loge(e)
        Result.Error(e)
    }
}

inline fun <reified T : Any> Any.safeWithResult(call: () -> T): Result<T> {
    return try {
        // Success is built inside the try, so only a value that call actually returns is wrapped.
        Result.Success(call())
    } catch (e: Exception) {
        loge(e)
        Result.Error(e)
    }
}

/**
 * Flow.catch sees only upstream failures; the emitted Error ends the flow in place of the
 * exception.
 */
fun <T> Flow<Result<T>>.safeFlow() = catch {
    loge(it.stackTraceToString())
    emit(Result.Error(it))
}

fun <T> Flow<Result<T>>.safe() = catch {
    loge(it.stackTraceToString())
    emit(Result.Error(it))
}
