/*
 * Tests whether two Long pairs, read as inclusive ranges, overlap; (1,5) and (5,9) do.
 */
package com.dradavia.util.extension

fun Pair<Long, Long>.overlap(range: Pair<Long, Long>): Boolean {
    return (range.first <= this.first && this.first <= range.second)
            || (range.first <= this.second && this.second <= range.second)
            || ((this.first <= range.first) && (range.first <= this.second))
}
