/*
 * Turns platform network callbacks into a flow of NetworkState for internet-capable networks. Each
 * collection sends an initial status, then registers a callback that reports capability changes as
 * connected. On loss, the callback looks for another internet-capable network before reporting not
 * connected, and it is unregistered when collection ends.
 */
package com.dradavia.util.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.dradavia.util.connectivity.model.NetworkState
import com.dradavia.util.extension.logd
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

abstract class BaseNetworkConnectivityProvider(context: Context) : IConnectivityManager {
    protected val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Lazy, so the request is built on first collection; it matches only networks that offer
     * internet.
     */
    private val networkRequest by lazy {
        NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
    }

    override val connectionStateFlow: Flow<NetworkState> = callbackFlow {
        val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                TAG.logd(" networkStatusCallback.onCapabilitiesChanged")
                // trySend does not suspend; if the channel cannot take the value, it is dropped
                // rather than blocking the callback thread.
                this@callbackFlow.trySend(NetworkState.ConnectedState.Connected(networkCapabilities))
            }

            override fun onLost(network: Network) {
                TAG.logd(" networkStatusCallback.onLost")
                // The lost network may still be listed, so it is excluded; e.g. losing Wi-Fi while
                // mobile data has internet reports Connected with the mobile capabilities.
                val remaining = connectivityManager.allNetworks
                    .filter { it != network }
                    .mapNotNull { connectivityManager.getNetworkCapabilities(it) }
                    .firstOrNull { it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
                this@callbackFlow.trySend(
                    if (remaining != null) NetworkState.ConnectedState.Connected(remaining)
                    else NetworkState.NotConnectedState
                )
            }
        }

        // Sent before registration, so collectors get a value before any callback fires.
        val status = getConnectionStatusAsync()
        this.trySend(status)
        // A registration failure is only logged; the flow then stays open with just the initial
        // status.
        try {
            connectivityManager.registerNetworkCallback(
                networkRequest,
                networkStatusCallback
            )
        } catch (e: Exception) {
            TAG.logd(e.message.toString())
        }
        awaitClose {
            TAG.logd(" networkStatusCallback.unregisterNetworkCallback")
            try {
                connectivityManager.unregisterNetworkCallback(networkStatusCallback)
            } catch (e: Exception) {
                TAG.logd(e.message.toString())
            }
        }
    }

    private fun tryOr(make: () -> Unit, onError: (Exception) -> Unit) {
        try {
            make()
        } catch (e: Exception) {
            onError(e)
        }
    }

    companion object {
        private val TAG = BaseNetworkConnectivityProvider::class.java.name
    }
}
