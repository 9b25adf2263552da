/*
 * Answers a one-off connectivity query by reading the active network's capabilities from the
 * connectivity manager inherited from BaseNetworkConnectivityProvider. The read runs on the main
 * dispatcher, and the result is wrapped as a NetworkState. The continuation is resumed before the
 * block returns, so the call yields its value at once.
 */
package com.dradavia.util.connectivity

import android.content.Context
import android.net.Network
import android.os.Build
import androidx.annotation.RequiresApi
import com.dradavia.util.connectivity.model.NetworkState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ConnectivityProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseNetworkConnectivityProvider(context) {

    override suspend fun getConnectionStatusAsync(): NetworkState = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            val activeNetwork: Network? = connectivityManager.activeNetwork
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(
                    activeNetwork
                )
            // Null capabilities map to NotConnectedState, and any non-null set becomes Connected,
            // even one without internet capability.
            val result: NetworkState = when {
                networkCapabilities != null -> NetworkState.ConnectedState.Connected(
                    networkCapabilities
                )

                else -> NetworkState.NotConnectedState
            }
            continuation.resume(result)
        }
    }
}
