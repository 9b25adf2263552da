/*
 * Maps each element of a List or Array through transform into a new Array of the same size,
 * filling it by index.
 */
package com.zalreza.coughdetector.extensions

inline fun <T, reified R> List<T>.mapToArray(transform: (T) -> R): Array<R> {
    val array = arrayOfNulls<R>(size)
    forEachIndexed { index, element ->
        array[index] = transform(element)
    }
    return array as Array<R>
}

inline fun<T, reified R> Array<out T>.mapToArray(transform: (T) -> R): Array<R> {
    val array = arrayOfNulls<R>(size)
    forEachIndexed{ index, element ->
        array[index] = transform(element)
    }
    return array as Array<R>
}
