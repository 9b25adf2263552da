/*
 * Dagger module that binds NetworkHelper as the INetworkHelper implementation, scoped as reusable.
 */
package com.dradavia.data.datasource.remote.helper

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class NetworkHelperModule {
    @Binds
    @Reusable
    abstract fun bindNetworkHelperModule(helper: NetworkHelper): INetworkHelper
}
