/*
 * Reads the device battery from the sticky battery-changed broadcast, both as a live stream and as
 * one-off reads. The flow registers a receiver when it is collected, converts each broadcast with
 * getBatteryStateFromIntent and removes the receiver when collection ends. The one-off properties
 * pass a null receiver to registerReceiver, which returns the last sticky intent without
 * registering anything.
 */
package com.dradavia.util.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.sendSafeBlocking
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class BatteryUtil @Inject constructor(
    @ApplicationContext val context: Context
) : IBatteryUtil {

    override val batteryStateFlow: Flow<BatteryState> = callbackFlow {
        val receiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == Intent.ACTION_BATTERY_CHANGED) {
                    val state = getBatteryStateFromIntent(intent)
                    this@callbackFlow.sendSafeBlocking(state)
                }
            }
        }
        // Any exception from unregistering or registering is only logged, so the flow still
        // reaches awaitClose and stays open.
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            logd(e.toString())
        }
        try {
            context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        } catch (e: Exception) {
            logd(e.toString())
        }
        awaitClose {
            try {
                context.unregisterReceiver(receiver)
            } catch (e: Exception) {
                logd(e.toString())
            }
        }
    }

    /**
     * Last known plug state, returned unchanged when no sticky battery intent is available.
     */
    private var _isPlugged = false
    private fun get_isPlugged(): Boolean {
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?: return _isPlugged
        _isPlugged = getIsPluggedFromIntent(intent)
        return _isPlugged
    }

    override val isPlugged: Boolean
        get() = get_isPlugged()

    override val batteryState
        get() = getBatteryStateFromIntent(
            context.registerReceiver(
                null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
        )

    fun getBatteryStateFromIntent(intent: Intent?): BatteryState {
        return if (intent != null) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Converts the raw level and scale to a percentage, e.g. level 45 at scale 200 gives
            // 4500 / 200 = 22.5; the float divisor keeps the fraction.
            BatteryState(getIsPluggedFromIntent(intent), level * 100 / scale.toFloat())
        } else {
            // Without an intent the state is unplugged at 0%, which BatteryState reports as
            // critical.
            BatteryState(false, 0f)
        }
    }

    private fun getIsPluggedFromIntent(intent: Intent): Boolean {
        val chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        // Only AC, USB and wireless count as plugged; the -1 default for a missing extra counts as
        // unplugged.
        return (chargePlug == BatteryManager.BATTERY_PLUGGED_AC) || (chargePlug == BatteryManager.BATTERY_PLUGGED_USB) || (chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS)
    }
}
