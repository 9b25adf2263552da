/*
 * Marks which settings destination, if any, is waiting to be opened.
 */
package com.dradavia.presentation.main.fragments.settings.model

sealed class SettingsPendingNavigation {
    object Default : SettingsPendingNavigation()
    object Subscriptions : SettingsPendingNavigation()
    object Trial : SettingsPendingNavigation()
}
