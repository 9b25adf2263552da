/*
 * Reveals the trial info block and fills in its days-left text for each trial value.
 */
package com.dradavia.presentation.main.fragments.recording

import android.view.View
import com.dradavia.presentation.main.model.TrialExpirationUIModel

class RecordingFragmentTrialHandler(
    private val fragment: RecordingFragment
) {

    suspend operator fun invoke(trial: TrialExpirationUIModel.Trial) = with(fragment) {
        viewBinding.llTrialInfo.visibility = View.VISIBLE
        // The trial model builds this text from the fragment's context. requireContext throws if
        // the fragment is not attached to one.
        viewBinding.tvTrialDaysLeft.text = trial.getTrialDescription(requireContext())
    }

}
