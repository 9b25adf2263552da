/*
 * Converts between string-keyed maps and Bundles by copying each key with its value.
 */
package com.dradavia.util.extension

import android.os.Bundle
import androidx.core.os.bundleOf

fun <V> Map<String, V>.toBundle(): Bundle {
    val pairs = map { (k, v) -> k to v }.toTypedArray()
    return bundleOf(*pairs)
}

fun Bundle.toMap(): Map<String, Any?> {
    return keySet().map { key ->
        key to get(key)
    }.toMap()
}
