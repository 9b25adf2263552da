/*
 * Reports whether the client is silenced, both as an observable Flow and as a current value, and
 * can observe a lifecycle.
 */
package com.dradavia.util.record.silence

import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.flow.Flow

interface ISilenceManager : LifecycleObserver {

    val isClientSilencedStateFlow: Flow<Boolean>
    val isClientSilencedMode: Boolean

}
