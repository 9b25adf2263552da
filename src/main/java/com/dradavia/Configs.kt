/*
 * Holds fixed configuration values as one shared object that implements IConfigsLocalDataSource,
 * so callers can receive it through that interface.
 */
package com.dradavia

import com.dradavia.data.datasource.local.source.configs.IConfigsLocalDataSource
import java.time.Duration

object Configs : IConfigsLocalDataSource {
    override val CURRENT_PLATFORM = "android"
    override val APP_UPDATE_RELEASE_STATUS = "released"

    /**
     * Not part of the interface; a compile-time constant.
     */
    const val DEBUG_TAG = "DEBUG_TAG"

    override val ENCRYPTION_RESOLUTION_DEFAULT = 7

    override val DO_NOT_SHOW_UPDATE_REMINDER_AGAIN_DURATION = Duration.ofDays(1)
    override val CURRENT_TOS_VERSION = 1
    override val TRIAL_PERIOD_IN_DAYS = 7L
}
