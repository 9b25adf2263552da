/*
 * Tells Dagger which concrete data source to supply for each remote data source interface. Every
 * @Binds method here is abstract, so Dagger generates the wiring, and it must be able to provide
 * each parameter's implementation class.
 */
package com.dradavia.data.datasource.remote

import com.dradavia.data.datasource.remote.remote.audio.AudioRemoteDataSource
import com.dradavia.data.datasource.remote.remote.audio.IAudioRemoteDataSource
import com.dradavia.data.datasource.remote.remote.event.EventsRemoteDataSource
import com.dradavia.data.datasource.remote.remote.event.IEventsRemoteDataSource
import com.dradavia.data.datasource.remote.remote.helpcenter.HelpCenterRemoteDataSource
import com.dradavia.data.datasource.remote.remote.helpcenter.IHelpCenterRemoteDataSource
import com.dradavia.data.datasource.remote.remote.user.IUserRemoteDataSource
import com.dradavia.data.datasource.remote.remote.user.UserRemoteDataSource
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class RemoteDataSourceModule {

    @Binds
    @Singleton
    abstract fun bindAudioRemoteDataSource(
        source: AudioRemoteDataSource,
    ): IAudioRemoteDataSource

    @Binds
    @Singleton
    abstract fun helpCenterRemoteDataSource(
        source: HelpCenterRemoteDataSource,
    ): IHelpCenterRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindUserRemoteDataSource(
        source: UserRemoteDataSource,
    ): IUserRemoteDataSource

    /**
     * The parameter type decides which implementation is injected, and a replacement class must
     * implement IEventsRemoteDataSource.
     */
    @Binds
    @Singleton
    abstract fun bindEventsRemoteDataSource(
        source: EventsRemoteDataSource,
    ): IEventsRemoteDataSource
}
