/*
 * Contract for building a Retrofit instance for a base URL, with body logging on by default.
 */
package com.dradavia.data.datasource.remote.helper

import retrofit2.Retrofit

interface INetworkHelper {
    fun build(baseUrl: String, bodyLoggingEnabled: Boolean = true): Retrofit
}
