/*
 * Hilt module in the singleton component that builds app-wide objects: the Room database and its
 * events DAO, the asset manager, a cough tracker, a YouTube API client and a coroutine scope.
 * Dagger calls these provider methods when a dependency is requested. The DAO provider takes the
 * database from the database provider, so both use the one Database instance.
 */
package com.dradavia.di.modules

import android.content.Context
import android.content.res.AssetManager
import androidx.room.Room
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.youtube.YouTube
import com.zalreza.coughdetector.tracker.CoughTracker
import com.zalreza.coughdetector.tracker.CoughTrackerImplementation
import com.dradavia.data.datasource.local.dao.EventsDao
import com.dradavia.data.datasource.local.database.Database
import com.dradavia.data.datasource.local.database.migrations.Migration10to11
import com.dradavia.data.datasource.remote.helper.NetworkHelper
import com.dradavia.di.qualifiers.ApplicationCoroutineScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module // informs Hilt how to provide instances of that type, so that it can satisfy their dependencies in other classes.
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Room applies Migration10to11 for an upgrade from version 10 to 11; an upgrade with no
     * migration path drops and recreates the tables, losing stored data.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): Database =
        Room.databaseBuilder(
            context,
            Database::class.java,
            "hyfe_database"
        )
            .addMigrations(Migration10to11())
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun provideEventsDao(database: Database): EventsDao = database.eventsDao

    /**
     * Not scoped, so every injection gets a new scope. SupervisorJob keeps one failed child from
     * cancelling the others, and work starts on the main thread.
     */
    @ApplicationCoroutineScope
    @Provides
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Provides
    @Singleton
    fun provideAssets(@ApplicationContext context: Context): AssetManager {
        return context.assets
    }

    @Provides
    @Singleton
    fun provideCoughTracker() : CoughTracker = CoughTrackerImplementation()

    @Provides
    @Singleton
    fun provideYoutubeService() : YouTube = YouTube.Builder(
        NetHttpTransport(),
        JacksonFactory(),
        null
    )
        .setApplicationName("CoughTracker")
        .setRootUrl(NetworkHelper.backendUrl(YouTube.DEFAULT_ROOT_URL))
        .build()
}
