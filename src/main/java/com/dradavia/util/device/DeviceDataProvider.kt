/*
 * Supplies device identity and hardware details to the data layer. A random UUID is created on
 * first read, stored in private shared preferences and reused after that, so it stays the same
 * across restarts until app data is cleared. The install id comes from Firebase Installations, and
 * that UUID is the fallback. Vendor, model and SDK level are read from Build on each access.
 */
package com.dradavia.util.device

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.google.firebase.installations.FirebaseInstallations
import com.dradavia.data.datasource.local.provider.device.IDeviceDataProvider
import com.dradavia.util.extension.loge
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

internal class DeviceDataProvider @Inject constructor(
    @ApplicationContext context: Context,
) : IDeviceDataProvider {

    companion object {
        private const val DEVICE_DATA_PREFERENCES = "com.dradavia_DEVICE_DATA_PREFERENCES"
        private const val PREFS_KEY_DEVICE_UUID = "PREFS_KEY_DEVICE_UUID"
    }

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(DEVICE_DATA_PREFERENCES, Context.MODE_PRIVATE)
    }

    private val deviceId: String by lazy {
        // apply() writes asynchronously, but the new value is returned and cached by the lazy
        // delegate at once.
        prefs.getString(PREFS_KEY_DEVICE_UUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(PREFS_KEY_DEVICE_UUID, it).apply()
        }
    }

    // Falls back to the locally stored device UUID when the Firebase installation id is unavailable.
    override suspend fun getInstallId(): String = withContext(Dispatchers.Default) {
        val firebaseInstallationsId = try {
            FirebaseInstallations.getInstance().id.await()
        } catch (e: Exception) {
            // Any exception from the Firebase task is logged and turned into null so the fallback
            // below applies.
            loge(e)
            null
        }
        firebaseInstallationsId ?: deviceUUID
    }

    /**
     * Reads the lazy deviceId, so the first access may read or write preferences.
     */
    override val deviceUUID get() = deviceId

    override val deviceVendor: String get() = Build.MANUFACTURER

    override val deviceModel: String get() = Build.MODEL

    override val osVersionCode: Int get() = Build.VERSION.SDK_INT
}
