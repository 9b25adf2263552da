/*
 * Deserializes JSON into a reified type, keeping generic arguments such as List<Foo>.
 */
package com.dradavia.util.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String): T {
    val type = object : TypeToken<T>() {}.type
    return fromJson(json, type)
}
