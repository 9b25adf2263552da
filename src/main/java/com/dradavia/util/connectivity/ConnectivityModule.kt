/*
 * Hilt module that provides one IConnectivityManager per singleton component, built by
 * IConnectivityManager.createProvider from the application context.
 */
package com.dradavia.util.connectivity

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object ConnectivityModule {

    @Provides
    @Singleton
    fun provideConnectivityModule(
        @ApplicationContext context: Context
    ): IConnectivityManager {
        return IConnectivityManager.createProvider(context)
    }
}
