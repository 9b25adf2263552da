/*
 * Base class for onboarding trial-description screens. It gives each subclass a
 * TrialDescriptionViewModel scoped to the fragment and logs a view event on every resume. It also
 * hides any progress indicator when the view is destroyed. Subclasses fill three hooks, which
 * initView(Bundle?) calls in a fixed order: view setup, then observers, then listeners.
 */
package com.dradavia.presentation.main.fragments.onboarding.trial

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dradavia.presentation.main.contract.ProgressHandler
import com.dradavia.presentation.main.fragments.onboarding.BaseOnBoardingFragment
import com.dradavia.presentation.main.fragments.onboarding.trial.viewmodel.TrialDescriptionViewModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.strikeThruText

abstract class BaseTrialDescriptionFragment(id: Int) : BaseOnBoardingFragment(id) {

    protected val viewModel: TrialDescriptionViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen logs the event again.
        analyticsHelper.logEvent(AnalyticEvent.OnBoarding.TrialDescriptionView)
    }

    protected fun initStrikedTitle(textView: TextView) {
        textView.strikeThruText()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The saved state is not passed on, so the hooks set the screen up the same way every
        // time.
        initView()
        subscribeObservables()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If no ProgressHandler is attached, this call is skipped.
        progressHandler?.hideProgress()
    }

    abstract fun initView()
    abstract fun subscribeObservables()
    abstract fun initListeners()
}
