/*
 * Restores background work after the device finishes booting. The receiver checks the broadcast
 * action, restarts the recording service if a stored flag asks for it, and reschedules the bedtime
 * reminder when schedule tracking is enabled. Both steps read the injected preferences.
 */
package com.dradavia.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.preferences.IPreferences.TimeHandler.BedTimeHandler
import com.dradavia.domain.runners.IRecordingServiceRunner
import com.dradavia.util.extension.getCalendarInstance
import com.dradavia.util.notification.local.ILocalNotificationManager
import com.dradavia.util.notification.local.model.reminders.BedTimeNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class DeviceRebootReceiver: Hilt_DeviceRebootReceiver() {

    @Inject
    protected lateinit var sp: IPreferences
    @Inject
    protected lateinit var recordingServiceRunner: IRecordingServiceRunner
    @Inject
    protected lateinit var notificationManager: ILocalNotificationManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt's generated parent injects the lateinit fields here, so this call must come before
        // any use of sp or the other fields.
        super.onReceive(context, intent)
        // A null intent or any other action exits without doing anything.
        if(intent?.action != "android.intent.action.BOOT_COMPLETED") return
        if(context != null) {
            if (sp.restartRecordingService)
                recordingServiceRunner.startRecordingService()
            rescheduleNotifications(sp)
        }
    }

    private fun rescheduleNotifications(sp: IPreferences){
        if(sp.isScheduleTrackingEnabled){
            val bedTime = BedTimeHandler(sp)
            // Builds the trigger time from the stored bedtime hour and minute.
            val calendar = getCalendarInstance(bedTime.getHour(), bedTime.getMinute())
            notificationManager.scheduleNotification(BedTimeNotification.ID, calendar.timeInMillis)
        }
    }

}
