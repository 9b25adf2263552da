/*
 * Fills in a HyfeAlertDialog builder for the progressive onboarding tip that offers video
 * tutorials. Each of the two buttons logs its own analytics event, marks the given onboarding type
 * as handled in the view model, dismisses the dialog and then resumes the remaining onboarding
 * steps. Only the positive button then goes on to open the help center. Everything runs with the
 * fragment as receiver, so getString, analyticsHelper, viewModel, showOnBoardingSteps and
 * navigateSafe all come from it.
 */
package com.dradavia.presentation.main.fragments.recording

import android.widget.LinearLayout
import com.dradavia.MainNavDirections
import com.dradavia.R
import com.dradavia.presentation.main.fragments.home.onboarding.OnBoarding
import com.dradavia.util.HyfeAlertDialog
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.navigateSafe

internal class OnBoardingTypeStepBuilder(
    private val fragment: RecordingFragment,
    private val progressiveType: OnBoarding,
    private val currentOnBoardingTypeList: List<OnBoarding>,
) : (HyfeAlertDialog.Builder) -> Unit {
    override fun invoke(builder: HyfeAlertDialog.Builder) {
        with(fragment) {
            builder.apply {
                image =
                    HyfeAlertDialog.Image(R.drawable.ic_colorful_logo, 0.8f)
                title = getString(R.string.progressive_onboarding_watch_tutorials_title)
                message = getString(R.string.progressive_onboarding_watch_tutorials_msg)
                positiveButton =
                    HyfeAlertDialog.Button.PositiveButton(
                        getString(R.string.progressive_onboarding_watch_tutorials_btn),
                        R.color.base_btn_content_tint_color,
                        R.drawable.ic_check_white_24dp,
                    ) {
                        analyticsHelper.logEvent(AnalyticEvent.ProgressiveOnBoarding.VideoTutorialTipWatchClick)
                        // The cast throws ClassCastException if progressiveType is some other
                        // OnBoarding subtype, so callers must pass a ProgressiveOnBoardingType.
                        viewModel.updateOnBoardingState(arrayOf(progressiveType as OnBoarding.ProgressiveOnBoardingType))
                        it.dismiss()
                        // The remaining steps are resumed before leaving for the help center.
                        showOnBoardingSteps(currentOnBoardingTypeList)
                        navigateSafe(
                            MainNavDirections.
                            actionGlobalToHelpCenterFragment(),
                        )
                    }
                negativeButton =
                    HyfeAlertDialog.Button.NegativeButton(
                        getString(R.string.all_no_thanks),
                        R.color.secondary_button_color_list,
                    ) {
                        analyticsHelper.logEvent(AnalyticEvent.ProgressiveOnBoarding.VideoTutorialTipDenyClick)
                        // Denying the tip also marks it handled, exactly as watching does.
                        viewModel.updateOnBoardingState(arrayOf(progressiveType as OnBoarding.ProgressiveOnBoardingType))
                        it.dismiss()
                        showOnBoardingSteps(currentOnBoardingTypeList)
                    }
                buttonOrientation = LinearLayout.VERTICAL
            }
        }
    }
}
