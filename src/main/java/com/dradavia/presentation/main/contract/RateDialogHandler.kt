/*
 * Contract for anything able to display the rate-us dialog.
 */
package com.dradavia.presentation.main.contract

interface RateDialogHandler {

    fun showRateUsDialog()
}
