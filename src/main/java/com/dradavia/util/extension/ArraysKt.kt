/*
 * Maps arrays and lists into new arrays of equal size, transforming elements in index order.
 */
package com.dradavia.util.extension

inline fun <T, reified R> Array<T>.mapToArray(transform: (T) -> R): Array<R> {
    return Array(size) { transform(get(it)) }
}

inline fun <T, reified R> List<T>.mapToArray(transform: (T) -> R): Array<R> {
    return Array(size) { transform(get(it)) }
}
