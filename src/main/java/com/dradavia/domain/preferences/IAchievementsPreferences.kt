/*
 * Reads, writes and clears the user's last achievement as a nullable string.
 */
package com.dradavia.domain.preferences

interface IAchievementsPreferences {

    fun getLastUserAchievement(): String?
    fun setLastUserAchievement(value: String?)
    fun clearData()
}
