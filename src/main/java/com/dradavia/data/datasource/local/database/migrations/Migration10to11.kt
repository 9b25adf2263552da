/*
 * Moves version 10 events into the version 11 layout by rebuilding the table: rename the old one,
 * create the new one, copy the rows with conversions, then drop the old one.
 */
package com.dradavia.data.datasource.local.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10to11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Removes any leftover temp table so the rename cannot collide with it.
        database.execSQL("DROP TABLE IF EXISTS `events_tmp`")
        database.execSQL("ALTER TABLE `events` RENAME TO `events_tmp`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `events` (`timestamp` INTEGER NOT NULL, `sensor` TEXT NOT NULL, `metric` TEXT NOT NULL, `value1` REAL NOT NULL DEFAULT 0, `value2` REAL NOT NULL DEFAULT 0, `readyToSend` INTEGER NOT NULL DEFAULT 0, `isSent` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`timestamp`, `metric`))")
        // Upper-cases metric to match the enum names, moves value into value1, zeroes value2 and
        // marks every old row ready to send.
        database.execSQL("INSERT INTO `events` SELECT `timestamp`, `sensor`, UPPER(`metric`), `value` AS `value1`, 0.0 AS `value2`, 1 AS `readyToSend`, `isSent` FROM events_tmp")
        database.execSQL("DROP TABLE IF EXISTS `events_tmp`")
    }
}
