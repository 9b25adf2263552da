/*
 * Holds streak state as getter and setter pairs: a new-streak-reached flag, nowadays seconds
 * tracked, the last streak timestamp, the streak count and the last sync timestamp. The last sync
 * timestamp can also be observed as a Flow, so collectors see each new value written by
 * setLastSyncStreakTimeStamp.
 */
package com.dradavia.domain.preferences

import kotlinx.coroutines.flow.Flow

interface IStreaksPreferences {

    fun isNewStreakReached(): Boolean
    fun setNewStreakReached(isReached: Boolean)
    fun getNowadaysSecondsTracked(): Int
    fun setNowadaysSecondsTracked(seconds: Int)
    fun getLastStreakTimestamp(): Long
    fun setLastStreakTimestamp(timestamp: Long)
    fun getStreakCount(): Int
    fun setStreakCount(streakCount: Int)
    fun setLastSyncStreakTimeStamp(timestamp: Long)
    fun getLastSyncStreakTimeStamp(): Long
    fun getOnLastSyncTimestampChanged(): Flow<Long>
    fun clearData()
}
