package com.dradavia.presentation.main.fragments.recording

/**
 * Generates the onboarding steps and shows them in the fragment.
 */
internal suspend fun RecordingFragment.loadOnBoardingSteps() {
    // Steps are generated before showing, so the fragment receives the complete list at once.
    val steps = viewModel.generateOnBoardingSteps()
    showOnBoardingSteps(steps)
}
