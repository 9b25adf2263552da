/*
 * Dagger module that supplies the local data sources as singletons. Configuration comes from the
 * Configs object, while the events and user interfaces are bound to concrete implementations that
 * Dagger must be able to construct.
 */
package com.dradavia.data.datasource.local.source

import com.dradavia.Configs
import com.dradavia.data.datasource.local.source.configs.IConfigsLocalDataSource
import com.dradavia.data.datasource.local.source.events.EventsLocalDataSource
import com.dradavia.data.datasource.local.source.events.IEventsLocalDataSource
import com.dradavia.data.datasource.local.source.user.IUserLocalDataSource
import com.dradavia.data.datasource.local.source.user.UserLocalDataSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class LocalDataSourceModule {
    companion object {
        @Provides
        @Singleton
        fun provideConfigsLocalDataSource(): IConfigsLocalDataSource {
            // The cast is checked at runtime, so Configs must implement IConfigsLocalDataSource,
            // or providing it throws ClassCastException.
            return Configs as IConfigsLocalDataSource
        }
    }

    /**
     * Binds maps the implementation to its interface without a factory method body.
     */
    @Binds
    @Singleton
    abstract fun bindEventsLocalDataSource(
        source: EventsLocalDataSource,
    ): IEventsLocalDataSource

    @Binds
    @Singleton
    abstract fun bindUserLocalDataSource(
        source: UserLocalDataSource,
    ): IUserLocalDataSource

}
