/*
 * Robolectric test that goes from the dashboard through settings, the help center and the video
 * tutorials row to the help center destination, then reads the tutorial list and plays one entry.
 * The list must hold exactly two titles, in the order shown, and tapping the second must load the
 * local player page with that video's id as its videoId query parameter.
 */
package com.dradavia.presentation.main.fragments.settings

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradavia.R
import com.dradavia.presentation.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The help center's tutorial videos, opened from settings. */
class HelpCenterTest : AppTest() {

    @Test
    fun theHelpCenterListsThePlaylistAndPlaysTheTappedVideo() {
        returningUser()
        startApp()
        waitForDestination(R.id.dashboardFragment)
        activity.findViewById<View>(R.id.settingsFragment).performClick()
        idle()
        activity.findViewById<View>(R.id.tvSettingsFragmentHelpCenter).performClick()
        activity.findViewById<View>(R.id.tvSettingsFragmentVideoTutorials).performClick()
        waitForDestination(R.id.helpCenterFragment)

        val list = activity.findViewById<RecyclerView>(R.id.rvHelpCenterList)
        // childCount counts the rows attached to the RecyclerView, so waiting for 2 also waits for
        // the list data to arrive and be laid out.
        waitUntil { list.childCount == 2 }
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTutorialTitle).text.toString() }
        assertEquals(listOf("Start tracking", "Streaks"), titles)

        list.getChildAt(1).performClick()
        val player = activity.findViewById<WebView>(R.id.wvTutorialVideo)
        waitUntil { shadowOf(player).lastLoadedUrl != null }
        assertEquals("file:///android_asset/hyfe_tutorial_player.html?videoId=vid-streak", shadowOf(player).lastLoadedUrl)
    }
}
