/*
 * Abstracts JSON decoding, by Class for plain types or by reflective Type for generic ones.
 */
package com.dradavia.exception.parser

import java.lang.reflect.Type

interface IJsonParser {
    fun <T> parseJson(body: String, classOfT: Class<T>): T
    fun <T> fromJson(body: String, type: Type): T
}
