/*
 * Contract for connectivity reporting, offering a stream of NetworkState values and a one-shot
 * suspend query; createProvider builds ConnectivityProvider directly, outside injection.
 */
package com.dradavia.util.connectivity

import android.content.Context
import com.dradavia.util.connectivity.model.NetworkState
import kotlinx.coroutines.flow.Flow

interface IConnectivityManager {
    companion object {
        fun createProvider(context: Context): IConnectivityManager = ConnectivityProvider(context)
    }

    val connectionStateFlow: Flow<NetworkState>
    suspend fun getConnectionStatusAsync(): NetworkState
}
