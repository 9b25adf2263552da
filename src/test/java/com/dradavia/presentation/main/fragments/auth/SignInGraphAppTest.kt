/*
 * Base class for Compose tests of the sign-in graph. It starts the app, moves from the legacy auth
 * screen into the graph, and offers polling helpers that advance the Compose main clock one frame
 * per check. Subclasses call openTheLanding first, then step the screens with frames, waitForText,
 * arriveAt and settle.
 */
package com.dradavia.presentation.main.fragments.auth

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.dradavia.R
import com.dradavia.presentation.AppTest
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.robolectric.annotation.Config

/** A test on the Compose screens of the sign-in graph, entered from the app's start. */
@Config(qualifiers = "w411dp-h914dp")
abstract class SignInGraphAppTest : AppTest() {

    /**
     * The screens' effects run on a test dispatcher that the rule's frames move, so a navigation
     * event the view model sends from a background thread is handled on the main thread, as on a
     * device (with the rule's default unconfined dispatcher it would navigate on the sender's thread).
     */
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())

    /**
     * The app leads a signed-out user to the legacy sign-in; the sign-in graph is entered as
     * ChangeFacebook's "change" enters it.
     */
    protected fun openTheLanding() {
        startApp()
        waitForDestination(R.id.authFragment)
        // Posted to the UI thread, so the navigation runs on the main thread as a click's would.
        activity.runOnUiThread { navController.navigate(R.id.auth_nav_graph) }
        arriveAt(R.id.authLandingFragment)
        // Extra frames let the landing screen finish composing before a test looks for its nodes.
        settle()
    }

    /**
     * Resolves the string resource and polls until at least one semantics node shows that text;
     * fetchSemanticsNodes returns an empty list rather than failing when nothing matches.
     */
    protected fun waitForText(id: Int) = frames { compose.onAllNodesWithText(string(id)).fetchSemanticsNodes().isNotEmpty() }

    protected fun arriveAt(destinationId: Int) = frames { destination == destinationId }

    /** Runs the app's frames and main looper until [condition] holds. */
    protected fun frames(condition: () -> Boolean) = waitUntil {
        // Advancing a frame before each check is what moves the effects dispatcher, so a condition
        // that waits on a sent navigation event can become true.
        compose.mainClock.advanceTimeByFrame()
        condition()
    }

    /** Lets the screen take in what was just done. */
    protected fun settle() = repeat(5) {
        compose.mainClock.advanceTimeByFrame()
        idle()
    }

    protected fun string(id: Int) = app.getString(id)
}
