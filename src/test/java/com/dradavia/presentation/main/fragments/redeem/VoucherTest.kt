/*
 * Walks a user whose trial ended from the paywall to the Compose voucher screen. It checks the
 * screen's input rules and a well-formed code the backend does not know. It also checks that a
 * valid code is confirmed in a dialog and refused when used again. redeem fills the screen's
 * single text field and taps the redeem button.
 */
package com.dradavia.presentation.main.fragments.redeem

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.DialogFragment
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.presentation.AppTest
import com.google.firebase.Timestamp
import com.revenuecat.purchases.StandInStore
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** Redeeming a voucher from the paywall of a user whose trial ended. */
class VoucherTest : AppTest() {

    /**
     * An empty compose rule launches no activity, so startApp still controls the launch and the
     * rule only queries the Compose content on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openVoucherFromThePaywall(): String {
        val uid = returningUser(
            subscribed = false,
            document = mapOf("trial_start_date" to Timestamp(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10)))),
        )
        startApp()
        waitForDestination(R.id.paywallFragment)
        activity.findViewById<View>(R.id.tvVoucherBtn).performClick()
        waitForDestination(R.id.voucherFragment)
        return uid
    }

    private fun redeem(code: String) {
        // onNode needs exactly one node with a set-text action, and fails otherwise.
        compose.onNode(hasSetTextAction()).performTextReplacement(code)
        compose.onNodeWithText(app.getString(R.string.redeem_code_btn_title)).performClick()
    }

    /**
     * Polls through the test's waitUntil rather than the Compose clock; fetchSemanticsNodes
     * returns an empty list when no node has the text.
     */
    private fun waitForText(text: String) = waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun codesOfTheWrongFormOrUnknownToTheBackendAreRefused() {
        openVoucherFromThePaywall()

        // Eight characters that the screen judges malformed, so the validation message appears and
        // the button stays disabled.
        compose.onNode(hasSetTextAction()).performTextReplacement("ABCD1234")
        // the message shows once the field is left
        activity.window.decorView.findFocus()!!.clearFocus()
        compose.onNodeWithText(app.getString(R.string.redeem_code_validation_msg)).assertExists()
        compose.onNodeWithText(app.getString(R.string.redeem_code_btn_title)).assertIsNotEnabled()

        // ZZZZZZZZ passes the form check but the backend refuses it, so the error shows and the
        // user stays on the voucher screen.
        redeem("ZZZZZZZZ")
        waitForText(app.getString(R.string.voucher_invalid_error_title))
        assertEquals(R.id.voucherFragment, destination)
    }

    @Test
    fun aValidCodeIsRedeemedAtTheBackendAndConfirmedAndCannotBeUsedAgain() {
        val uid = openVoucherFromThePaywall()
        compose.onNode(hasSetTextAction()).performTextReplacement("QRSTUVWX")
        compose.onNodeWithText(app.getString(R.string.redeem_code_btn_title)).assertIsEnabled()
        // the backend's grant of the voucher's access, which the billing stand-in never makes
        StandInStore.grantEntitlement(uid, "premium", "rc_promo_Premium_one_month", Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)))
        compose.onNodeWithText(app.getString(R.string.redeem_code_btn_title)).performClick()

        // The voucher screen is the main nav host's primary fragment, and its confirmation is a
        // DialogFragment in that fragment's child fragment manager.
        val voucher = activity.supportFragmentManager.findFragmentById(R.id.fMainActivityNavHost)!!
            .childFragmentManager.primaryNavigationFragment!!
        waitUntil { voucher.childFragmentManager.fragments.any { it is DialogFragment } }
        val confirmation = voucher.childFragmentManager.fragments.first { it is DialogFragment }
        assertEquals(app.getString(R.string.redeem_code_success_screen_title),
            confirmation.requireView().findViewById<TextView>(R.id.tvActivePlanHeader).text.toString())
        confirmation.requireView().findViewById<View>(R.id.btnGotIt).performClick()
        waitForDestination(R.id.dashboardFragment)

        // Opens the voucher screen again through the global action, now with access, to try the
        // same code.
        navController.navigate(MainNavDirections.actionGlobalToVoucherFragment())
        waitForDestination(R.id.voucherFragment)
        redeem("QRSTUVWX")
        // A second redemption of the same code must show the used-code error.
        waitForText(app.getString(R.string.voucher_used_error_title))
    }
}
