/*
 * Hilt binding from ISilenceManager to SilenceManager, scoped so the whole singleton component
 * shares a single silence manager instance.
 */
package com.dradavia.di.modules

import com.dradavia.util.record.silence.ISilenceManager
import com.dradavia.util.record.silence.SilenceManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SilenceModule {

    @Binds
    @Singleton
    abstract fun bindSilenceManager(
        handler: SilenceManager
    ): ISilenceManager
}
