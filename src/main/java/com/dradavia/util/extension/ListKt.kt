/*
 * Sums Long values over any iterable, and removes matching list elements while returning the
 * removed ones.
 */
package com.dradavia.util.extension

fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
    var sum: Long = 0
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

fun <T> MutableList<T>.findAllAndRemoveOrNull(predicate: (T) -> Boolean): List<T>? {
    val elements: MutableList<T> = mutableListOf()
    this.removeAll { element ->
        predicate(element).also { if (it) elements.add(element) }
    }
    // Returns null, not an empty list, when nothing matched.
    return elements.ifEmpty { null }
}
