/*
 * Room access to the events table, covering inserts, updates, sent flags, cleanup deletes and
 * reads. Rows are keyed by timestamp plus metric, so single-row updates and id-based deletes match
 * on both. Queries that return Flow emit again whenever the table changes, while suspend methods
 * run once and return.
 */
package com.dradavia.data.datasource.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dradavia.data.datasource.local.entity.EventEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EventsDao {
    /**
     * REPLACE means a batch row whose timestamp and metric match a stored row overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(event: List<EventEntity>)

    /**
     * ROLLBACK makes a duplicate timestamp and metric abort with an error instead of replacing the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ROLLBACK)
    abstract suspend fun insert(event: EventEntity)

    @Update
    abstract suspend fun update(event: EventEntity)

    @Delete
    abstract suspend fun deleteAll(events: List<EventEntity>)

    @Delete
    abstract suspend fun delete(event: EventEntity): Int

    /**
     * Matching both key columns means at most one row is flagged.
     */
    @Transaction
    @Query("UPDATE events SET isSent = 1 WHERE timestamp=:timestamp AND metric = :metric")
    abstract suspend fun setEventSent(timestamp: Long, metric: EventEntity.EventMetric)

    @Query("DELETE FROM events")
    abstract suspend fun deleteAll(): Int

    /**
     * Emits every ready row, whatever its metric or sent state.
     */
    @Query("SELECT * FROM events WHERE readyToSend = 1")
    abstract fun getEventsUpdateFlow(): Flow<List<EventEntity>>

    @Query("SELECT * FROM events WHERE metric = :metric ORDER BY timestamp DESC LIMIT 1")
    abstract suspend fun getLatestEventByMetric(metric: EventEntity.EventMetric): EventEntity?

    suspend fun getLatestBurstEvent(): EventEntity? =
        getLatestEventByMetric(EventEntity.EventMetric.BURST)

    /**
     * Metric is stored as the enum name, so this text literal selects the COUGH rows.
     */
    @Query("SELECT * FROM events WHERE metric = 'COUGH' and isSent = 0 AND readyToSend = 1")
    abstract suspend fun getAllReadyToSendEvents(): List<EventEntity>

    /**
     * The cutoff is inclusive, so a row stamped exactly startTimestamp is removed too.
     */
    @Query("DELETE FROM events WHERE isSent = 1 AND metric = :metric AND timestamp <= :startTimestamp")
    abstract suspend fun removeAllSentEventsFor(
        startTimestamp: Long,
        metric: EventEntity.EventMetric = EventEntity.EventMetric.COUGH
    )

    @Query("SELECT COUNT() FROM events WHERE metric = :metric AND timestamp >= :startTimestamp")
    abstract fun getEventsCountByMetricAfterTimestampFlow(
        startTimestamp: Long,
        metric: EventEntity.EventMetric
    ): Flow<Int>

    /**
     * Returns the matching timestamps rather than a number, so the list size is the count.
     */
    @Query("SELECT timestamp FROM events WHERE metric = :metric AND timestamp >= :startTimestamp")
    abstract fun getHeartBeatCountByMetricAfterTimestampFlow(
        startTimestamp: Long,
        metric: EventEntity.EventMetric = EventEntity.EventMetric.HEARTBEAT
    ): Flow<List<Long>>

    /**
     * The ids are timestamps, and they are paired with metric because a timestamp alone is not
     * unique.
     */
    @Query("DELETE FROM events WHERE metric = :metric AND timestamp in (:eventIDs)")
    abstract suspend fun deleteAllByIdsWithMetric(
        eventIDs: Array<Long>,
        metric: EventEntity.EventMetric
    )

    @Query("SELECT * FROM events ORDER BY timestamp ASC")
    abstract suspend fun getAllEvents(): List<EventEntity>
}
