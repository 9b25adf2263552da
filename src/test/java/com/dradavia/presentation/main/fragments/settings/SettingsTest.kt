/*
 * Opens the dashboard's settings tab for a returning user and checks what its controls do to
 * alarms, preferences, the auth session, the local events database and the backend. openSettings
 * reaches the SettingsFragment through the activity's nav host and the dashboard's inner
 * container. confirmDialog taps the positive button of the latest dialog, so confirmation flows
 * call it right after the control that opens that dialog. Alarm checks compare trigger times from
 * the shadow AlarmManager with reminderTime. A network failure is produced by clearing the active
 * network's capabilities on the shadow ConnectivityManager.
 */
package com.dradavia.presentation.main.fragments.settings

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.RestrictionsManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.room.Room
import com.dradavia.R
import com.dradavia.data.datasource.local.database.Database
import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.data.datasource.local.preferences.Preferences
import com.dradavia.presentation.AppTest
import com.google.firebase.auth.UserProfileChangeRequest
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The dashboard's settings tab, with logout and account deletion. */
class SettingsTest : AppTest() {

    private fun openSettings(): SettingsFragment {
        startApp()
        waitForDestination(R.id.dashboardFragment)
        // The tab is selected by clicking the view with the destination's id; idle lets the
        // fragment transaction run before the lookup.
        activity.findViewById<View>(R.id.settingsFragment).performClick()
        idle()
        val dashboard = activity.supportFragmentManager.findFragmentById(R.id.fMainActivityNavHost)!!
            .childFragmentManager.primaryNavigationFragment!!
        return dashboard.childFragmentManager.findFragmentById(R.id.fcvHomeFragment) as SettingsFragment
    }

    /** Taps the positive button of the app's alert dialog on screen. */
    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.hyfeAlertPositiveButton).performClick()
        idle()
    }

    /**
     * Only alarms whose pending intent carries request code 4096 are kept, so other scheduled
     * alarms do not affect the assertions.
     */
    private fun bedtimeAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).requestCode == 4096 }

    /** Ten minutes before [hour]:[minute], today or, if that has passed, tomorrow. */
    private fun reminderTime(hour: Int, minute: Int): Long {
        val time = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis - TimeUnit.MINUTES.toMillis(10)
        // Example: for 23:00 the alarm is due at 22:50. If the test runs at 23:05, 22:50 today has
        // passed, so one day is added and the result is 22:50 tomorrow.
        return if (time < System.currentTimeMillis()) time + TimeUnit.DAYS.toMillis(1) else time
    }

    /**
     * Opens the app's database file by name, so rows inserted here are the ones the app sees.
     * Main-thread queries are allowed so the test can run its direct SQL count.
     */
    private fun events() = Room.databaseBuilder(app, Database::class.java, Database.NAME).allowMainThreadQueries().build()

    @Test
    fun settingsShowTheAccountAndKeepTheBedtimeReminderAndTheBluetoothMicrophone() {
        returningUser()
        runBlocking { auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Ada Lovelace").build()).await() }
        // Exact alarms are allowed before the settings open, so switching the reminder on can
        // schedule one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val settings = openSettings()
        val view = settings.requireView()

        assertEquals("Ada Lovelace", view.findViewById<TextView>(R.id.tvSettingsFragmentName).text.toString())
        assertEquals(auth.currentUser!!.email, view.findViewById<TextView>(R.id.tvSettingsFragmentDisplayName).text.toString())

        // bedtime reminder on: 4096 ten minutes before the default 23:00
        view.findViewById<View>(R.id.clRecordingSettingsBedTimeContainer).performClick()
        idle()
        assertEquals(listOf(reminderTime(23, 0)), bedtimeAlarms().map { it.triggerAtTime })

        // another time chosen: the one alarm moves
        view.findViewById<View>(R.id.llRecordingSettingsBedTimeContainer).performClick()
        idle()
        // The latest dialog is the time picker; it is set to 21:30 and confirmed, so the expected
        // alarm is at 21:20.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(21, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(reminderTime(21, 30)), bedtimeAlarms().map { it.triggerAtTime })

        // off: cancelled
        view.findViewById<View>(R.id.clRecordingSettingsBedTimeContainer).performClick()
        idle()
        assertTrue(bedtimeAlarms().isEmpty())

        // the Bluetooth microphone is a stored preference, its switch follows
        view.findViewById<View>(R.id.clRecordingSettingsBluetoothContainer).performClick()
        idle()
        assertTrue(Preferences(app).isBluetoothTrackingEnabled)
        assertTrue(settings.viewBinding.scRecordingSettingsBluetooth.isChecked)
        // The latest dialog is dismissed before the second click on the Bluetooth container.
        ShadowDialog.getLatestDialog().dismiss()
        view.findViewById<View>(R.id.clRecordingSettingsBluetoothContainer).performClick()
        idle()
        assertFalse(Preferences(app).isBluetoothTrackingEnabled)
        assertFalse(settings.viewBinding.scRecordingSettingsBluetooth.isChecked)
    }

    @Test
    fun aManagedDeviceOffersNoLogout() {
        // Application restrictions are set before returningUser and before the app starts, so the
        // settings screen sees the device as managed from the start.
        shadowOf(app.getSystemService(RestrictionsManager::class.java))
            .setApplicationRestrictions(bundleOf("imei" to "356938035643809", "cohort" to "study-a"))
        returningUser()
        val settings = openSettings()
        assertFalse(settings.viewBinding.btnSettingsFragmentLogout.isVisible())
    }

    private fun View.isVisible() = visibility == View.VISIBLE

    @Test
    fun loggingOutSignsOutRemovesTheEventsAndShowsSignIn() {
        returningUser()
        val db = events()
        // A row is inserted before logout, so the count afterwards shows that the table was
        // emptied.
        runBlocking { db.eventsDao.insert(EventEntity(System.currentTimeMillis(), "hyfe_alison_v1", EventEntity.EventMetric.HEARTBEAT)) }
        val settings = openSettings()
        assertTrue(settings.viewBinding.btnSettingsFragmentLogout.isVisible())
        // Set just before logout, so reading the flow afterwards shows that the preference was
        // reset.
        activity.sp.isBluetoothTrackingEnabled = true

        settings.viewBinding.btnSettingsFragmentLogout.performClick()
        idle()
        confirmDialog()

        waitForDestination(R.id.authFragment)
        assertNull(auth.currentUser)
        // the cleared preferences reach those who watch them
        assertFalse(runBlocking { activity.sp.isBluetoothTrackingEnabledFlow.first() })
        // Counts rows with raw SQL through the same database handle, then closes it.
        assertEquals(0, db.query("SELECT * FROM events", null).use { it.count })
        db.close()
    }

    @Test
    fun deletingTheAccountDeletesItAtTheBackendAndLogsOut() {
        val uid = returningUser()
        val settings = openSettings()

        // offline the deletion fails: the error is shown and the user stays signed in
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        // Null capabilities for the active network make the device look offline, and the original
        // capabilities are kept to restore later.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        settings.viewBinding.tvSettingsRemoveAccount.performClick()
        idle()
        confirmDialog()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.all_no_connection_error_msg) }
        // The screen is still the dashboard, which shows that the failed deletion did not navigate
        // away.
        assertEquals(R.id.dashboardFragment, destination)
        assertNotNull(auth.currentUser)

        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // The confirmation dialog is still on screen after the failure, so it is tapped again once
        // the network is restored.
        confirmDialog()

        waitForDestination(R.id.authFragment)
        // Checks at the backend that the uid was deleted, not only that the local session ended.
        assertTrue(backend.isDeleted(uid))
        assertNull(auth.currentUser)
    }
}
