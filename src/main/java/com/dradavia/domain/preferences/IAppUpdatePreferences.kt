/*
 * Persists the state of the app update prompt: the date it was last shown (nullable), whether the
 * update is forced, and whether remind-me-later was chosen.
 */
package com.dradavia.domain.preferences

import java.time.LocalDateTime

interface IAppUpdatePreferences {

    fun getAppUpdateShownDate(): LocalDateTime?
    fun setAppUpdateShownDate(shownDate: LocalDateTime?)

    fun isForceUpdate(): Boolean
    fun setForceUpdate(forceUpdate: Boolean)

    fun isReminderMeLater(): Boolean
    fun setReminderMeLater(reminderMeLater: Boolean)

    fun clearData()
}
