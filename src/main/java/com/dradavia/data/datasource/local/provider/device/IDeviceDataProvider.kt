package com.dradavia.data.datasource.local.provider.device

/**
 * A provider for getting mobile device data.
 */
interface IDeviceDataProvider {
    val deviceModel: String
    val deviceVendor: String
    val osVersionCode: Int
    val deviceUUID: String
    /**
     * Suspending, so callers must be in a coroutine; the value may need I/O.
     */
    suspend fun getInstallId(): String
}
