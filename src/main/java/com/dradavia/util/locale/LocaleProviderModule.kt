/*
 * Hilt module in the application-wide singleton component; it binds LocaleProvider as the one
 * shared instance supplied wherever ILocaleProvider is injected.
 */
package com.dradavia.util.locale

import com.dradavia.data.datasource.local.provider.locale.ILocaleProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LocaleProviderModule {

    @Singleton
    @Binds
    abstract fun bindLocaleProvider(provider: LocaleProvider): ILocaleProvider
}
