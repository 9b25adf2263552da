/*
 * Dagger module that supplies DeviceDateTimeProvider wherever IDateTimeProvider is requested, as
 * one singleton-scoped instance.
 */
package com.dradavia.util.datetime

import com.dradavia.data.datasource.local.provider.timezone.IDateTimeProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class TimezoneProviderModule {
    @Binds
    @Singleton
    abstract fun bindDeviceDataProvider(provider: DeviceDateTimeProvider): IDateTimeProvider
}
