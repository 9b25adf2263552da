/*
 * Room database holding only EventEntity rows, versioned by VERSION, exporting its schema and
 * using JsonTypeConverters for columns.
 */
package com.dradavia.data.datasource.local.database

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dradavia.data.datasource.local.dao.EventsDao
import com.dradavia.data.datasource.local.entity.EventEntity

@androidx.room.Database(entities = [EventEntity::class], version = VERSION, exportSchema = true)
@TypeConverters(JsonTypeConverters::class)
abstract class Database : RoomDatabase() {
    companion object {
        const val NAME = "hyfe_database"
    }

    /**
     * Room generates this accessor.
     */
    abstract val eventsDao: EventsDao
}
