/*
 * Shows the congratulation screen for an achievement received through navigation arguments. During
 * view setup it reads the AchievementUIModel from the args and logs an analytics event carrying
 * the achievement title in lowercase. It then fills the icon, title and description from the
 * model's resource ids, and wires the continue button to pop the back stack, which returns to the
 * previous destination.
 */
package com.dradavia.presentation.main.fragments.achievements

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.AchievementCongratulationFragmentBinding
import com.dradavia.presentation.main.fragments.achievements.model.AchievementUIModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AchievementCongratulationFragment :
    Hilt_AchievementCongratulationFragment(R.layout.achievement_congratulation_fragment) {

    /**
     * Built lazily from the fragment's arguments, so a missing or null achievement argument throws
     * only when it is first read, in initView.
     */
    private val args: AchievementCongratulationFragmentArgs by navArgs()

    companion object {
        val TAG: String = AchievementCongratulationFragment::class.java.simpleName
    }

    private val viewBinding: AchievementCongratulationFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun initView(savedInstanceState: Bundle?) {
        setLightStatusBar(R.color.colorWhite, R.color.colorWhite)
        initCongratulationView(args.achievementCongratulationTypeArgs)
        iniListeners()
    }


    private fun initCongratulationView(achievementUIModel: AchievementUIModel) {
        logd(TAG, "congratulation type = $achievementUIModel")
        // The title string is resolved once and used twice: lowercased for the analytics event and
        // inserted into the formatted screen title.
        val achievementTitle = getString(achievementUIModel.title)
        analyticsHelper.logEvent(
            AnalyticEvent.Achievements.AchievementAchievedScreenView(achievementTitle.lowercase())
        )
        with(viewBinding) {
            with(ivAchievementCongratulationIcon) {
                setImageResource(achievementUIModel.image)
                // The icon view is marked selected, so a state-list drawable on it shows its
                // selected state.
                isSelected = true
            }
            tvAchievementCongratulationTitle.text = getString(
                R.string.achievements_congratulations_screen_title,
                achievementTitle
            )
            tvAchievementCongratulationDescription.setText(achievementUIModel.description)
        }
    }

    private fun iniListeners() {
        viewBinding.tvContinueBtn.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
