/*
 * Shows the cough-tracking home screen: a start/stop control with two pulsing circle animations, a
 * cough counter, a streak view, trial info and a queue of onboarding tips. When audio recording is
 * not permitted, the view redirects to the microphone permission onboarding; otherwise initView
 * runs tracking setup, subscriptions, animations, background workers and listeners in that order.
 * Tracking-state emissions from the view model drive every visual switch, either through
 * updateRecordingState or the battery-pause branch. updateRecordingState also stores the recording
 * flag in preferences, and initTracking reads that flag the next time the screen opens.
 */
package com.dradavia.presentation.main.fragments.recording

import android.Manifest
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.RecordingFragmentBinding
import com.dradavia.presentation.compound.streak.StreakView
import com.dradavia.presentation.main.fragments.dashboard.DashboardFragmentDirections
import com.dradavia.presentation.main.fragments.home.onboarding.OnBoarding
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment
import com.dradavia.presentation.main.fragments.recording.viewmodel.RecordingViewModel
import com.dradavia.presentation.main.viewmodel.MainViewModel
import com.dradavia.util.HyfeAlertDialog
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.connectivity.model.NetworkState
import com.dradavia.util.extension.collectWithLifecycle
import com.dradavia.util.extension.isPermissionGranted
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.navigateSafe
import com.dradavia.util.extension.setScaleAnimation
import com.dradavia.util.extension.underline
import com.dradavia.util.service.cough.CoughTrackingService
import com.dradavia.util.service.cough.RunningState
import com.dradavia.util.work.events.RemoveEventsWorker
import com.dradavia.util.work.events.SendEventsWorker
import com.dradavia.util.work.streaks.RemindStreakNotificationWorker
import com.dradavia.util.work.streaks.SyncStreakWorker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecordingFragment : Hilt_RecordingFragment(
    R.layout.recording_fragment
) {

    /**
     * Both animator sets stay null until initAnimationSet runs and are cancelled in onStop, so
     * every use goes through a safe call that does nothing while they are null.
     */
    private var firstRecordingAnimCircle: AnimatorSet? = null
    private var secondRecordingAnimCircle: AnimatorSet? = null
    /**
     * Scoped to this fragment, while mainViewModel below is shared across the hosting activity.
     */
    internal val viewModel: RecordingViewModel by viewModels()
    /**
     * Binds to the view already inflated from the layout passed to the constructor rather than
     * inflating a new one.
     */
    internal val viewBinding: RecordingFragmentBinding by viewBinding(CreateMethod.BIND)
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without microphone access the user is sent to the permission onboarding instead
        if (!requireContext().isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            // Only the single MicPermission page is requested.
            findNavController().navigateSafe(
                DashboardFragmentDirections.actionDashboardFragmentToOnBoardingFragment(
                    arrayOf(OnBoardingFragment.PageType.MicPermission)
                )
            )
        } else {
            // The base view setup runs only in this branch, so nothing is wired up on a view the
            // user is being sent away from.
            super.onViewCreated(view, savedInstanceState)
        }
    }

    /**
     * initTracking runs before the animations exist, so its stopped-state call cancels null
     * animators as a no-op; a later running-state emission starts them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setDarkStatusBar()
        initTracking()
        subscribeObservables()
        initAnimationSet()
        startWorkers()
        initListeners()
    }

    private fun initAnimationSet() {
        firstRecordingAnimCircle = viewBinding.firstRecordingView.setScaleAnimation(
            FIRST_ANIMATION_SCALE_VALUE
        )
        secondRecordingAnimCircle = viewBinding.secondRecordingView.setScaleAnimation(
            SECOND_ANIMATION_SCALE_VALUE
        )
    }

    /**
     * Scheduled every time the view is created, using this fragment's context.
     */
    private fun startWorkers() {
        SendEventsWorker.startScheduled(requireContext())
        RemoveEventsWorker.startScheduled(requireContext())
        SyncStreakWorker.startPeriodicScheduled(requireContext())
        SyncStreakWorker.startOneDayScheduled(requireContext())
        RemindStreakNotificationWorker.startScheduled(requireContext())
    }

    /**
     * Any state not listed falls to the else branch and leaves the current UI untouched.
     */
    private fun subscribeObservables() {
        viewModel.recordingStateFlow.collectWithLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        ) { runningState ->
            when (runningState.state) {
                is RunningState.State.RUNNING -> initRunningState()
                is RunningState.State.STOPPED -> initServiceStoppedState()
                is RunningState.State.MUTED -> initMuteState()
                is RunningState.State.BATTERY_PAUSED -> initBatteryPauseState()
                is RunningState.State.PAUSED -> initServicePauseState(runningState.state)
                else -> Unit
            }
        }
        // Handled only while resumed, and a new trial handler is built for each emission.
        mainViewModel.trialDaysLeftFlow.collectWithLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) { trial -> RecordingFragmentTrialHandler(this@RecordingFragment)(trial) }
        // Each time the view reaches RESUMED, for example returning from another screen, the steps
        // are generated again, and the block is cancelled when the view drops below RESUMED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val onBoardingTypes = viewModel.generateOnBoardingSteps()
                if (onBoardingTypes.isNotEmpty()) {
                    showOnBoardingSteps(onBoardingTypes)
                }
            }
        }
        // Each streak update is shown in the streak view.
        viewModel.subscribeOnStreakUpdate().collectWithLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        ) { RecordingFragmentStreakHandler(this@RecordingFragment)(it) }
        // No state argument is given, so the default of collectWithLifecycle applies. A new
        // counter collector is built for every cough update.
        viewModel.subscribeOnCoughUpdate().collectWithLifecycle(viewLifecycleOwner) { CoughCounterCollector(this@RecordingFragment).emit(it) }
        // Only connected states pass the filter, so each reconnection while resumed triggers a
        // streak date check.
        connectivityManager.connectionStateFlow.filterIsInstance<NetworkState.ConnectedState.Connected>().collectWithLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) { viewModel.checkLastStreakUpdateDate() }
        // Each congratulation streak type opens the congratulation screen.
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends inside the launched coroutine for as long as the view lifecycle scope
            // lives.
            collectStreakType(viewModel.congratulationStreakFlow, viewLifecycleOwner, Lifecycle.State.STARTED)
        }
    }

    /**
     * Shows the first step and hands it the rest. For example, [Pause, Streak] shows the pause tip
     * with [Streak]; its button shows the streak tip with []; that button calls again with an
     * empty list, which returns.
     */
    internal fun showOnBoardingSteps(onBoardingTypes: List<OnBoarding>) {
        fun showOnBoardingTypeStep(onBoardingList: List<OnBoarding>, onBoardingType: OnBoarding) {
            when (onBoardingType) {
                is OnBoarding.ProgressiveOnBoardingType.PauseTutorialType -> {
                    analyticsHelper.logEvent(AnalyticEvent.ProgressiveOnBoarding.StartStopTrackingTipView)
                    viewBinding.layoutRecordingOnBoarding.root.isVisible = true
                    // The state is saved before the overlay is hidden, so the next RESUMED pass of
                    // generateOnBoardingSteps() should not offer this step again.
                    viewBinding.layoutRecordingOnBoarding.tvOnBoardingRecordingGotItBtn.setOnClickListener {
                        viewModel.updateOnBoardingState(arrayOf(onBoardingType))
                        viewBinding.layoutRecordingOnBoarding.root.isGone = true
                        showOnBoardingSteps(onBoardingList)
                    }
                }

                is OnBoarding.ProgressiveOnBoardingType.StreakTutorialType -> {
                    analyticsHelper.logEvent(AnalyticEvent.Streaks.StreaksTipView)
                    viewBinding.layoutStreakOnBoarding.root.isVisible = true
                    viewBinding.layoutStreakOnBoarding.tvOnBoardingStreakGotItBtn.setOnClickListener {
                        viewModel.updateOnBoardingState(arrayOf(onBoardingType))
                        viewBinding.layoutStreakOnBoarding.root.isGone = true
                        showOnBoardingSteps(onBoardingList)
                    }
                }

                is OnBoarding.ProgressiveOnBoardingType.VideoTourTutorialType -> {
                    analyticsHelper.logEvent(AnalyticEvent.ProgressiveOnBoarding.VideoTutorialTipView)
                    // The dialog builder receives the current step and the remaining list; no
                    // got-it handler is set here.
                    HyfeAlertDialog.build(OnBoardingTypeStepBuilder(this@RecordingFragment, onBoardingType, onBoardingList))
                        .show(requireContext(), viewLifecycleOwner)
                }

                else -> Unit
            }
        }

        // An empty list ends the chain, which is also how the last tip's button stops the
        // recursion.
        if (onBoardingTypes.isEmpty()) return
        val modifiedList = onBoardingTypes.toMutableList()
        val firstOnBoarding = onBoardingTypes.first()
        // Removes the first equal element, which is the head, so a duplicated type further along
        // stays queued and is shown again.
        modifiedList.remove(firstOnBoarding)
        showOnBoardingTypeStep(modifiedList, firstOnBoarding)
    }

    /**
     * Stopped, muted and paused all show the same non-recording UI and store false as the
     * recording flag.
     */
    internal fun initServiceStoppedState() {
        updateRecordingState(false)
    }

    internal fun initMuteState() {
        updateRecordingState(false)
    }

    internal fun initServicePauseState(pauseState: RunningState.State.PAUSED) {
        updateRecordingState(false)
    }

    /**
     * Unlike updateRecordingState, this hides both start and stop buttons and leaves the stored
     * recording flag unchanged.
     */
    internal fun initBatteryPauseState() {
        viewBinding.ivCriticBatteryLevel.isVisible = true
        viewBinding.tvStopTrackingDescription.isVisible = true
        viewBinding.tvStopTrackingDescription.text =
            this.getString(R.string.home_view_low_battery_msg_android)

        viewBinding.tvTrackingStatus.text = this.getString(R.string.tracking_stopped_title)

        viewBinding.firstRecordingView.isGone = true
        viewBinding.secondRecordingView.isGone = true
        viewBinding.ivStopRecordingBtn.isGone = true
        viewBinding.ivStartRecordingBtn.isGone = true

        updateAnimation(false)
    }

    /**
     * Three cases: flag off and service idle shows the stopped UI; flag on and service idle starts
     * tracking; a running service is left alone, so the UI waits for a state emission.
     */
    private fun initTracking() {
        if (!sp.isRecordingEnabled && !CoughTrackingService.isRunning) {
            updateRecordingState(false)
        } else if (sp.isRecordingEnabled && !CoughTrackingService.isRunning) {
            logd("DEBUG_TAG", "RecordingFragment CoughTrackingService.startForeground", true)
            viewModel.startCoughTracking()
        }
    }

    internal fun initRunningState() {
        updateRecordingState(true)
    }

    /**
     * Logged on every resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        analyticsHelper.logEvent(AnalyticEvent.HomeScreenOpen)
    }

    private fun initListeners() {
        viewBinding.tvTrialSeeOptionsBtn.apply {
            underline()
            setOnClickListener {
                executeWithRequiredConnection(NavigateToTrialFragment(this@RecordingFragment))
            }
        }
        // While muted, only the dialog appears and tracking is not started.
        viewBinding.ivStartRecordingBtn.setOnClickListener {
            if (CoughTrackingService.isMuted) {
                showMutedDialog()
                return@setOnClickListener
            }
            analyticsHelper.logEvent(AnalyticEvent.TrackingStart)
            viewModel.startCoughTracking()
        }
        viewBinding.ivStopRecordingBtn.setOnClickListener {
            analyticsHelper.logEvent(AnalyticEvent.TrackingStopped)
            viewModel.stopCoughTracking()
        }
        viewBinding.viewUserStreak.onStreakViewClickListener = object : StreakView.OnStreakViewClickListener {
            // The launch uses the fragment's lifecycleScope, not the view's, so this can outlive
            // the view.
            override fun onClick() { lifecycleScope.launch { NavigateToStreakCalendarIfConnected(this@RecordingFragment)() } }
        }
    }

    /**
     * Shows either the stop button with the circles or the start button, never both, and restarts
     * or cancels the animations to match.
     */
    private fun updateRecordingState(isRecording: Boolean) {
        viewBinding.firstRecordingView.isVisible = isRecording
        viewBinding.secondRecordingView.isVisible = isRecording
        viewBinding.ivStopRecordingBtn.isVisible = isRecording
        viewBinding.ivStartRecordingBtn.isVisible = isRecording.not()

        viewBinding.tvCoughCounter.isSelected = isRecording
        viewBinding.tvStopTrackingDescription.isInvisible = isRecording
        viewBinding.tvStopTrackingDescription.text =
            this.getString(R.string.tracking_stopped_subtitle)
        viewBinding.tvTrackingStatus.isSelected = isRecording
        viewBinding.tvTrackingStatus.text = this.getString(
            if (isRecording) R.string.tracking_on_title
            else R.string.tracking_stopped_title
        )
        // Persisted so the next initTracking knows whether to restart tracking; a mute or pause
        // therefore stops the service from being restarted automatically on the next open.
        sp.isRecordingEnabled = isRecording
        // Clears the low-battery icon that initBatteryPauseState may have shown.
        viewBinding.ivCriticBatteryLevel.isGone = true

        updateAnimation(isRecording)
    }

    /**
     * Cancel rather than end, so the circles stop wherever they are in the pulse.
     */
    private fun updateAnimation(isRecording: Boolean) {
        if (isRecording) {
            firstRecordingAnimCircle?.start()
            secondRecordingAnimCircle?.start()
        } else {
            firstRecordingAnimCircle?.cancel()
            secondRecordingAnimCircle?.cancel()
        }
    }

    /**
     * The dialog's single button only dismisses it; tracking stays off.
     */
    private fun showMutedDialog() {
        HyfeAlertDialog.build {
            image = HyfeAlertDialog.Image(R.drawable.ic_microphone_muted)
            title = getString(R.string.microphone_is_muted_title)
            message = getString(R.string.microphone_is_muted_msg)
            positiveButton =
                HyfeAlertDialog.Button.PositiveButton(
                    getString(R.string.all_ok),
                    R.color.base_btn_content_tint_color,
                    R.drawable.ic_check_white_24dp,
                    onClick = { dialogFragment ->
                        dialogFragment.dismiss()
                    }
                )
            buttonOrientation = LinearLayout.VERTICAL
        }.show(requireContext(), viewLifecycleOwner)
    }

    /**
     * Animations stop whenever the screen is hidden. They start again only when a running state
     * reaches updateAnimation(true).
     */
    override fun onStop() {
        super.onStop()
        firstRecordingAnimCircle?.cancel()
        secondRecordingAnimCircle?.cancel()
    }

    companion object {

        /**
         * The first circle receives the larger of the two scale values.
         */
        private const val FIRST_ANIMATION_SCALE_VALUE = 1.35f
        private const val SECOND_ANIMATION_SCALE_VALUE = 1.15f

        /**
         * The fully qualified class name, usable as a tag.
         */
        val TAG: String = RecordingFragment::class.java.name
    }
}
