/*
 * Adapts a two-int time callback so that a chosen hour and minute schedule the settings fragment's
 * bedtime notification.
 */
package com.dradavia.presentation.main.fragments.settings

internal class BedTimeNotificationAction(private val fragment: SettingsFragment) :
    ((Int, Int) -> Unit) {

    override fun invoke(hour: Int, minute: Int) {
        fragment.scheduleBedTimeNotification(hour, minute)
    }
}
