/*
 * Registers DefaultAudioPathProvider as the single app-wide IAudioPathProvider. It is reachable
 * only under the qualifier name taken from that class, so injection points must use the same
 * @Named value.
 */
package com.dradavia.util.provider.path

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PathProviderModule {

    @Binds
    @Singleton
    @Named(DefaultAudioPathProvider.NAME)
    abstract fun bindPathProvider(defaultAudioPathProvider: DefaultAudioPathProvider): IAudioPathProvider

}
