/*
 * Robolectric tests of the reports tab, both starting from openReports. openReports signs in a
 * returning user, starts the app, waits for the dashboard, taps the reports item and waits until
 * the reports WebView exists. The first test checks that the WebView loads the page with the
 * current user's ID token. It then plays the page's part in a download: the download listener must
 * inject JavaScript that reads the blob and calls back through the interface registered as
 * Android, and the test makes that call itself with a base64 data URL. The saved PDF is checked
 * through the MediaStore insert, a registered output stream and a notification. The second test
 * sends malformed base64 and expects the general error toast.
 */
package com.dradavia.presentation.main.fragments.reports

import android.app.NotificationManager
import android.content.ContentUris
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.dradavia.R
import com.dradavia.presentation.AppTest
import com.dradavia.presentation.main.fragments.reports.viewmodel.JavaScriptInterface
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The reports tab: the reports page for the signed-in user, and the PDF it hands over. */
class ReportsTest : AppTest() {

    @Test
    fun theReportsPageLoadsWithTheUsersTokenAndItsPdfIsSavedWithANotification() {
        val webView = openReports()

        // getIdToken(false) returns the cached token without forcing a refresh, so it should be
        // the same token the app put into the URL.
        val token = runBlocking { auth.currentUser!!.getIdToken(false).await().token }
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("https://reports.example/?token=$token", shadowOf(webView).lastLoadedUrl)

        // the page starts a download of a blob: the app asks the page for its content through "Android"
        shadowOf(webView).downloadListener.onDownloadStart("blob:https://reports.example/report-1", "", "", "application/pdf", 0)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("javascript:"))
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("'blob:https://reports.example/report-1'"))
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("Android.getBase64FromBlobData(reader.result)"))
        val pdf = "%PDF-1.4 report".toByteArray()
        // the stream of the first file inserted in MediaStore (one that Robolectric can close on this host)
        val saved = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 1), saved)
        (shadowOf(webView).getJavascriptInterface("Android") as JavaScriptInterface)
            .getBase64FromBlobData("data:application/pdf;base64," + Base64.encodeToString(pdf, Base64.NO_WRAP))

        // The expected name is built the same way the app is expected to build it: the prefix,
        // then today's two-digit month, an underscore and the four-digit year.
        val fileName = "CoughTracker_pdf_report_" + LocalDate.now().format(DateTimeFormatter.ofPattern("MM_yyyy"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.any { shadowOf(it).contentTitle == fileName } }
        // single() also fails the test if anything other than exactly one row was inserted, so a
        // duplicate save is caught here.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(fileName, insert.contentValues.getAsString(MediaStore.Files.FileColumns.DISPLAY_NAME))
        assertEquals("application/pdf", insert.contentValues.getAsString(MediaStore.Files.FileColumns.MIME_TYPE))
        assertArrayEquals(pdf, saved.toByteArray())
    }

    @Test
    fun aReportThatIsNotBase64IsAnErrorMessage() {
        val webView = openReports()
        (shadowOf(webView).getJavascriptInterface("Android") as JavaScriptInterface)
            .getBase64FromBlobData("data:application/pdf;base64,JVBER") // cut off one character after a group of four
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.all_error_msg) }
    }

    private fun openReports(): WebView {
        returningUser()
        startApp()
        waitForDestination(R.id.dashboardFragment)
        activity.findViewById<View>(R.id.reportsFragment).performClick()
        // The WebView only appears once the fragment transaction has run, so the test waits for it
        // instead of reading it straight after the click.
        waitUntil { activity.findViewById<WebView>(R.id.wvFragmentReportsContent) != null }
        return activity.findViewById(R.id.wvFragmentReportsContent)
    }
}
