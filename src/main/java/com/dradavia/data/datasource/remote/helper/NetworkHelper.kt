/*
 * Builds a Retrofit client for a given host. Requests pass the auth interceptor, any non-2xx
 * answer becomes an exception, and bodies are parsed by Gson.
 */
package com.dradavia.data.datasource.remote.helper

import com.dradavia.exception.error.Exceptions
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkHelper @Inject constructor(
    private val requestAuthInterceptor: RequestAuthInterceptor
) : INetworkHelper {

    override fun build(baseUrl: String, bodyLoggingEnabled: Boolean): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(requestAuthInterceptor)
            .addInterceptor { chain ->
                // An answer other than 2xx reaches the caller as NetworkRequestException with its code.
                chain.proceed(chain.request()).also { response ->
                    if (!response.isSuccessful) {
                        throw Exceptions.NetworkRequestException(response.code, response.body?.string().orEmpty())
                    }
                }
            }
            .apply {
                if (bodyLoggingEnabled) {
                    // This logger is added after the status check, so it sits nearer the network
                    // and prints a failing response before the check throws.
                    addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                }
            }
            .build()

        return Retrofit.Builder()
            .baseUrl(backendUrl(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * The setting that points every backend host at one server (the backend stand-in); without it
         * the given URL stays.
         */
        const val BACKEND_URL_PROPERTY = "dradavia.backend.url"

        /**
         * getProperty returns null when the property is unset, and only then is default used.
         * Retrofit rejects a base URL whose path lacks a trailing slash, so a set value needs one
         * too.
         */
        fun backendUrl(default: String): String = System.getProperty(BACKEND_URL_PROPERTY) ?: default
    }
}
