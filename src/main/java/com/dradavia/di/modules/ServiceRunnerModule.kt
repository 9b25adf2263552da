/*
 * Binds the recording service runner and the subscription purchase manager interfaces to their
 * util-layer classes, each as one shared singleton instance. Code that depends on the domain
 * interfaces receives these classes without naming them.
 */
package com.dradavia.di.modules

import com.dradavia.domain.runners.IRecordingServiceRunner
import com.dradavia.domain.runners.ISubscriptionPurchaseManager
import com.dradavia.util.service.cough.RecordingServiceRunner
import com.dradavia.util.subscriptions.SubscriptionPurchaseManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ServiceRunnerModule {

    @Binds
    @Singleton
    abstract fun bindRecordingServiceRunner(
        runner: RecordingServiceRunner
    ): IRecordingServiceRunner

    @Binds
    @Singleton
    abstract fun bindSubscriptionPurchaseManager(
        manager: SubscriptionPurchaseManager
    ): ISubscriptionPurchaseManager
}
