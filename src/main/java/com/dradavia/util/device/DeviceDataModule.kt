/*
 * Dagger module that binds DeviceDataProvider as the singleton implementation injected wherever
 * IDeviceDataProvider is requested.
 */
package com.dradavia.util.device

import com.dradavia.data.datasource.local.provider.device.IDeviceDataProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class DeviceDataModule {
    @Binds
    @Singleton
    abstract fun bindDeviceDataProvider(deviceDataProvider: DeviceDataProvider): IDeviceDataProvider
}
