/*
 * Dagger module binding AnalyticsHelper as the singleton IAnalyticsHelper implementation.
 */
package com.dradavia.util.analytics

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AnalyticsModule {

    @Binds
    @Singleton
    abstract fun bindAnalyticsModule(helper: AnalyticsHelper): IAnalyticsHelper
}
