/*
 * Models connectivity as either a connected state derived from NetworkCapabilities or a single
 * disconnected object. Connected computes internet availability and transport kind once, at
 * construction, from the capabilities it wraps. The query helpers let callers branch without type
 * checks.
 */
package com.dradavia.util.connectivity.model

import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

sealed class NetworkState {

    /**
     * True only for a connected state with the internet capability on Wi-Fi; a Wi-Fi network
     * lacking NET_CAPABILITY_INTERNET gives false.
     */
    fun isWifiConnected(): Boolean =
        this is ConnectedState
                && hasInternet
                && connectionStatus == ConnectionStatus.WIFI

    fun isDisconnected(): Boolean =
        this is NotConnectedState

    sealed class ConnectedState(
        val hasInternet: Boolean,
        val connectionStatus: ConnectionStatus
    ) : NetworkState() {

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        data class Connected(
            val capabilities: NetworkCapabilities
        ) : ConnectedState(
            hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
            connectionStatus = parseNetworkCapabilities(capabilities)
        ) {
            private companion object {
                @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                private fun parseNetworkCapabilities(capabilities: NetworkCapabilities): ConnectionStatus =
                    when {
                        // Wi-Fi is tested first, so capabilities reporting both Wi-Fi and cellular
                        // transports resolve to WIFI.
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                            ConnectionStatus.WIFI

                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                            ConnectionStatus.CELLULAR

                        else -> ConnectionStatus.NONE
                    }
            }
        }
    }

    object NotConnectedState : NetworkState()
}
