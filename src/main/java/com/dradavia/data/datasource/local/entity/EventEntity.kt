/*
 * One stored sensor event, keyed by timestamp plus metric, so one instant can hold one row per
 * metric. The enum is stored by name, which the DAO's COUGH literal and the migration's UPPER rely
 * on.
 */
package com.dradavia.data.datasource.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "events", primaryKeys = ["timestamp", "metric"])
data class EventEntity(
    val timestamp: Long,

    @ColumnInfo(name = "sensor")
    val sensor: String,

    @ColumnInfo(name = "metric")
    val metric: EventMetric,

    @ColumnInfo(name = "value1", defaultValue = "0")
    val value1: Float = 0.0f,

    @ColumnInfo(name = "value2", defaultValue = "0")
    val value2: Float = 0.0f,

    @ColumnInfo(name = "readyToSend", defaultValue = "0")
    val readyToSend: Boolean = false,

    @ColumnInfo(name = "isSent", defaultValue = "0")
    val isSent: Boolean = false,
) {
    /**
     * Renaming a constant would orphan stored rows that still hold the old name.
     */
    enum class EventMetric {
        COUGH,
        HEARTBEAT,
        BURST
    }
}
