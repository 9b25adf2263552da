/*
 * Hilt binding that makes IMuteMicHandler resolve to MuteMicHandler, with one instance shared
 * across the singleton component; MuteMicHandler must itself be injectable.
 */
package com.dradavia.di.modules

import com.dradavia.util.mute.IMuteMicHandler
import com.dradavia.util.mute.MuteMicHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MuteMicModule {

        @Binds
        @Singleton
        abstract fun bindMuteMicHandler(
            handler: MuteMicHandler
        ): IMuteMicHandler
}
