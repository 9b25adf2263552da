package com.dradavia.data.datasource.local.provider.timezone

import com.dradavia.util.datetime.DeviceDateTimeProvider
import kotlinx.coroutines.flow.Flow

/**
 * Date time provider is responsible for providing device current date time.
 */
interface IDateTimeProvider {
    /**
     * Device current timezone id
     */
    suspend fun getCurrentTimezoneId(): String

    /**
     * A flow for observing date change e.g. when the date changes.
     */
    fun getDateChangeFlow(): Flow<DeviceDateTimeProvider.DateChange>
}
