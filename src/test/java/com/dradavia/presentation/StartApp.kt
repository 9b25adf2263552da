/*
 * Prints what the app shows at launch. When system properties name an account, that account is
 * created first and marked as logged in. The app is then started, Loading's routing is awaited,
 * and the visible texts of the resulting screen are written to standard output. The same is done
 * for any activity that screen started for a result. texts walks the view tree depth-first and
 * keeps only the non-blank TextView texts that are shown.
 */
package com.dradavia.presentation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradavia.R
import com.dradavia.data.datasource.local.preferences.Preferences
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Not a test (surefire's normal run doesn't pick it up, and it asserts nothing): the README's start
 * command. It starts the app in its host, Robolectric, as a device's launcher does (App, then
 * MainActivity from its launcher intent) against the stand-ins and the backend stand-in, lets the
 * Loading screen route, and prints the destination and the texts on that screen. With `start.email`
 * and `start.password` it first creates that account in the Auth stand-in and signs it in.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        // Without start.email the app starts signed out. A missing start.password becomes an empty
        // string through orEmpty.
        System.getProperty("start.email")?.let { email ->
            idle()
            val uid = runBlocking {
                auth.createUserWithEmailAndPassword(email, System.getProperty("start.password").orEmpty()).await().user!!.uid
            }
            // The logged-in flag and the purchase configuration are set for the new uid before
            // startApp, so they are in place when Loading routes.
            Preferences(app).isUserLogged = true
            app.purchaseConfigurator.configureWithUserId(uid)
        }
        startApp()
        // Waits until routing leaves Loading, then idles so the destination's views are in place
        // before their texts are read.
        waitUntil { destination != R.id.loadingFragment }
        idle()
        println("Destination: ${app.resources.getResourceEntryName(destination!!)}")
        texts(activity.window.decorView).forEach { println("  $it") }
        // a screen that the destination opens as an activity of its own (the sign-in picker)
        shadowOf(activity).peekNextStartedActivityForResult()?.intent?.let { intent ->
            val opened = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            println("Opened: ${opened.javaClass.simpleName}")
            texts(opened.window.decorView).forEach { println("  $it") }
        }
    }

    /**
     * A hidden view drops its whole subtree. TextView subclasses such as buttons count as texts.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
