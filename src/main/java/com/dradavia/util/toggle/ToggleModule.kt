/*
 * Hilt module that picks the toggle implementation by platform version and shares one instance.
 */
package com.dradavia.util.toggle

import android.content.Context
import android.os.Build

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object ToggleModule {

    @Provides
    @Singleton
    fun provideToggleModule(@ApplicationContext context: Context): IToggleManager {
        // Android 12 (API 31) added SensorPrivacyManager toggles, so older versions get the
        // implementation that reports none.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            ToggleManager(context)
        else
            LegacyToggleManager()
    }
}
