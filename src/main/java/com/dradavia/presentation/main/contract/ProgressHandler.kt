/*
 * Contract for showing, hiding and querying the visibility of a progress indicator.
 */
package com.dradavia.presentation.main.contract

interface ProgressHandler {

    fun showProgress()

    fun hideProgress()

    fun isProgressShowing(): Boolean
}
