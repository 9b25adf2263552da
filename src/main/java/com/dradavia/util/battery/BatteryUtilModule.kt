/*
 * Hilt binding that supplies BatteryUtil as a singleton wherever IBatteryUtil is injected.
 */
package com.dradavia.util.battery

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class BatteryUtilModule() {
    @Singleton
    @Binds
    abstract fun bindBatteryUtil(util: BatteryUtil): IBatteryUtil
}
