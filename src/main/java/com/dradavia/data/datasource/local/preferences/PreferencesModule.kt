/*
 * Binds each preferences interface to its concrete class for Dagger and scopes each binding as a
 * singleton. Every injection point therefore shares one instance per component and one view of
 * each backing file.
 */
package com.dradavia.data.datasource.local.preferences

import com.dradavia.domain.preferences.IAchievementsPreferences
import com.dradavia.domain.preferences.IAppUpdatePreferences
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences
import com.dradavia.domain.preferences.IStreaksPreferences
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Suppress("TooManyFunctions")
@Module
abstract class PreferencesModule {
    /**
     * Sharing one StreaksPreferences matters because that instance registers itself as the change
     * listener and owns the flow of sync timestamps.
     */
    @Binds
    @Singleton
    abstract fun bindStreakPreferences(source: StreaksPreferences): IStreaksPreferences

    @Binds
    @Singleton
    abstract fun bindPreferences(source: Preferences): IPreferences

    @Binds
    @Singleton
    abstract fun bindAchievementsPreferences(source: AchievementsPreferences): IAchievementsPreferences

    @Binds
    @Singleton
    abstract fun bindAppUpdatePreferences(source: AppUpdatePreferences): IAppUpdatePreferences

    @Binds
    @Singleton
    abstract fun bindOnBoardingPreferences(source: ProgressiveOnBoardingPreferences): IProgressiveOnBoardingPreferences
}
