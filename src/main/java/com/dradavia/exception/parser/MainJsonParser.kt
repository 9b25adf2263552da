/*
 * Decodes JSON strings into objects with one default-configured Gson that is built on first use.
 * Both methods delegate to it, and any Gson parse exception reaches the caller.
 */
package com.dradavia.exception.parser

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import javax.inject.Inject

class MainJsonParser @Inject constructor() : IJsonParser {

    private val gSon: Gson by lazy {
        createGSon()
    }

    override fun <T> parseJson(body: String, classOfT: Class<T>): T {
        return gSon.fromJson(body, classOfT)
    }

    override fun <T> fromJson(body: String, type: Type): T {
        return gSon.fromJson(body, type)
    }

    private fun createGSon(): Gson {
        return GsonBuilder()
            .create()
    }
}
