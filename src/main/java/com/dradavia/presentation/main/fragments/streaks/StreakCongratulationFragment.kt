/*
 * Shows the screen reached after a streak milestone: it reads the StreakCongratulationType passed
 * as a navigation argument, logs an analytics view with its streak count, and fills the title,
 * description, vertical placement and optional calendar from that one object. The Continue button
 * pops the back stack, so the screen returns to whatever opened it.
 */
package com.dradavia.presentation.main.fragments.streaks

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.StreakCongratulationFragmentBinding
import com.dradavia.presentation.main.fragments.streaks.model.StreakType
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StreakCongratulationFragment : Hilt_StreakCongratulationFragment(R.layout.streak_congratulation_fragment) {

    /**
     * Read lazily from the fragment's arguments; a missing or null value fails in
     * StreakCongratulationFragmentArgs.fromBundle.
     */
    private val args: StreakCongratulationFragmentArgs by navArgs()
    private val binding by viewBinding<StreakCongratulationFragmentBinding>()

    override fun initView(savedInstanceState: Bundle?) {
        setLightStatusBar(R.color.colorWhite, R.color.colorWhite)
        initStreakCongratulationType(args.streakCongratulationTypeArgs)
        iniListeners()
    }

    private fun initStreakCongratulationType(streakCongratulationType: StreakType.StreakCongratulationType) {
        logd(TAG, "streakCongratulationType = $streakCongratulationType")
        analyticsHelper.logEvent(AnalyticEvent.Streaks.StreaksAchieveScreenView(streakCongratulationType.streakCount))
        with(binding) {
            // Bias 0 pins the scroll container to the top of its constraints, 1 to the bottom and
            // 0.5 centres it, so each type chooses where its content sits.
            svStreakCongratulationContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                verticalBias = streakCongratulationType.verticalConstraintBias
            }
            tvStreakStatusTitle.text = streakCongratulationType.getTitle(requireContext())
            tvStreakStatusDescription.setText(streakCongratulationType.description)

            viewStreakCalendar.apply {
                // Visibility is set on every call so non-multi-streak types hide the calendar; the
                // is-check below also smart-casts the value so calendarData can be reached.
                isVisible = streakCongratulationType is StreakType.StreakCongratulationType.MultiStreakType
                if (streakCongratulationType is StreakType.StreakCongratulationType.MultiStreakType) {
                    setData(streakCongratulationType.calendarData)
                }
            }
        }
    }

    private fun iniListeners() {
        // Pops without passing any result back to the previous screen.
        binding.tvContinueBtn.setOnClickListener { findNavController().popBackStack() }
    }

    companion object {
        val TAG = StreakCongratulationFragment::class.java.simpleName
    }
}
