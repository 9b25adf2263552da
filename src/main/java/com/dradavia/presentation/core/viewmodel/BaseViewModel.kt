/*
 * Abstract ViewModel base that lets subclasses suspend while asking the injected connectivity
 * manager whether a connection is currently available.
 */
package com.dradavia.presentation.core.viewmodel

import androidx.lifecycle.ViewModel
import com.dradavia.util.connectivity.IConnectivityManager

abstract class BaseViewModel(
    private val manager: IConnectivityManager
) : ViewModel() {

    protected suspend fun isConnectionAvailable(): Boolean {
        val state = manager.getConnectionStatusAsync()
        return !state.isDisconnected()
    }
}
