package com.dradavia.data.datasource.local.source.configs

import java.time.Duration

/**
 * An interface that provides access to app configurations.
 */
interface IConfigsLocalDataSource {
    val APP_UPDATE_RELEASE_STATUS: String
    val CURRENT_PLATFORM: String
    val CURRENT_TOS_VERSION: Int
    /**
     * Counted in whole days, unlike the Duration-typed reminder setting below.
     */
    val TRIAL_PERIOD_IN_DAYS: Long
    val DO_NOT_SHOW_UPDATE_REMINDER_AGAIN_DURATION: Duration
    val ENCRYPTION_RESOLUTION_DEFAULT: Int
}
