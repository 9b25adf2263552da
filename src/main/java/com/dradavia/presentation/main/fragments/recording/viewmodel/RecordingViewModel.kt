/*
 * Drives the cough recording screen by turning app state into flows the screen collects and by
 * forwarding start and stop commands to the recording service runner. Cough counts come from the
 * events table, re-queried whenever the stored start timestamp changes. Streak state follows the
 * connection state, and a congratulation stream is built on top of it that also records the new
 * streak and schedules a push. Onboarding steps are chosen from preferences and the current
 * connection, and a streak re-sync runs when the last sync is not from today.
 */
package com.dradavia.presentation.main.fragments.recording.viewmodel

import androidx.lifecycle.viewModelScope
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences
import com.dradavia.domain.preferences.IStreaksPreferences
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.runners.IRecordingServiceRunner
import com.dradavia.domain.usecase.UseCase.EmptyParams
import com.dradavia.domain.usecase.onboarding.UpdateProgressiveOnBoarding
import com.dradavia.domain.usecase.streaks.DetectStreakTypeUseCase
import com.dradavia.domain.usecase.streaks.StreakPushSchedulerUseCase
import com.dradavia.domain.usecase.streaks.SyncStreakDataUseCase
import com.dradavia.domain.usecase.streaks.UpdateStreakUseCase
import com.dradavia.presentation.compound.streak.StreakUIModel
import com.dradavia.presentation.compound.streak.StreakUIModel.NoConnectionStreakType
import com.dradavia.presentation.core.viewmodel.BaseViewModel
import com.dradavia.presentation.main.fragments.home.onboarding.OnBoarding
import com.dradavia.presentation.main.fragments.home.onboarding.OnBoarding.ProgressiveOnBoardingType
import com.dradavia.presentation.main.fragments.streaks.model.StreakType
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.connectivity.model.NetworkState
import com.dradavia.util.extension.toLocalDate
import com.dradavia.util.service.cough.RunningState
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * [ViewModel] of the cough recording screen
 *
 * @param recordingServiceRunner The [IRecordingServiceRunner] instance used to perform recording service actions.
 * @param eventsRepository [IEventsRepository] to provide interactions with event DB table
 * @param sp: [IPreferences]
 * @param onBoardingPreferences: [IProgressiveOnBoardingPreferences]
 * @param updateProgressiveOnBoarding: [UpdateProgressiveOnBoarding]
 * @param connectivityManager: allow to observer device connection state to update Streak properly
 * @param updateStreakUseCase: update and gain Streak
 */

class RecordingViewModel @Inject constructor(
    private val recordingServiceRunner: IRecordingServiceRunner,
    private val eventsRepository: IEventsRepository,
    private val updateProgressiveOnBoarding: UpdateProgressiveOnBoarding,
    private val sp: IPreferences,
    private val onBoardingPreferences: IProgressiveOnBoardingPreferences,
    private val updateStreakUseCase: UpdateStreakUseCase,
    private val connectivityManager: IConnectivityManager,
    private val streaksPreferences: IStreaksPreferences,
    private val syncStreakDataUseCase: SyncStreakDataUseCase,
    private val detectStreakTypeUseCase: DetectStreakTypeUseCase,
    private val streakPushSchedulerUseCase: StreakPushSchedulerUseCase
) : BaseViewModel(connectivityManager) {
    /**
     * Exposes the runner's flow as it is, with no buffering or mapping, so collectors see the
     * service's own states.
     */
    val recordingStateFlow: Flow<RunningState> = recordingServiceRunner.runningStateFlow

    /**
     * Indicate flow of Streak Type used for congratulation popup
     * */
    val congratulationStreakFlow: Flow<StreakType> = subscribeOnStreakUpdate()
        .filterIsInstance<StreakUIModel.StreakFinished>()
        .filter { streakFinished -> streakFinished.isJustReachedStreak }
        .distinctUntilChanged()
        .onEach {
            // These side effects run before mapping to a StreakType, once per finished streak that
            // passes the filters; because the flow is cold, each collector runs them again.
            streaksPreferences.setNewStreakReached(true)
            streakPushSchedulerUseCase.execute(StreakPushSchedulerUseCase.ScheduleStreakPushUseCaseParams(it.streakCount))
        }
        .map { detectStreakTypeUseCase.execute(DetectStreakTypeUseCase.DetectStreakTypeUseCaseParams(it)) }

    /**
     * Run force re-sync action in case if new day started.
     */
    fun checkLastStreakUpdateDate() {
        viewModelScope.launch {
            if (isNotCurrentDay(streaksPreferences.getLastSyncStreakTimeStamp())) syncStreakDataUseCase.execute(EmptyParams)
        }
    }

    /**
     * Checks whether the stored time belongs to a day other than today
     * */
    private fun isNotCurrentDay(timeInMillis: Long): Boolean {
        // A stored time from yesterday and one from a later day both give true, so either case
        // triggers the re-sync in checkLastStreakUpdateDate.
        return LocalDate.now() != timeInMillis.toLocalDate()
    }

    /**
     * transformLatest cancels the count flow for the old timestamp as soon as a new one arrives,
     * so counts from an old period never mix with counts from the new one.
     */
    fun subscribeOnCoughUpdate(): Flow<Int> =
        sp.onStartTimeStampChanged.transformLatest { timesStamp -> emitAll(eventsRepository.getEventsCountFlow(timesStamp)) }

    /**
     * Each call builds a new cold flow; congratulationStreakFlow gets its own instance when the
     * ViewModel is created.
     */
    fun subscribeOnStreakUpdate(): Flow<StreakUIModel> =
        connectivityManager.connectionStateFlow.transformLatest {
            // Used as an expression, this when must cover every NetworkState subtype, so a new
            // subtype needs a branch here.
            val streakTypeFlow = when (it) {
                is NetworkState.ConnectedState -> updateStreakUseCase.execute(EmptyParams)
                is NetworkState.NotConnectedState -> flowOf(NoConnectionStreakType)
            }
            // When the connection changes, the previous inner flow is cancelled; going offline
            // replaces streak updates with a single NoConnectionStreakType.
            return@transformLatest emitAll(streakTypeFlow)
        }

    fun startCoughTracking() {
        recordingServiceRunner.startRecordingService()
    }

    fun stopCoughTracking() {
        recordingServiceRunner.stopRecordingService()
    }

    /**
     * The result keeps a fixed order: pause, streak, then video tour. For example, with the pause
     * tutorial already shown, streaks not completed, no connection and the video tour not shown,
     * the list is just [VideoTourTutorialType].
     */
    suspend fun generateOnBoardingSteps(): List<OnBoarding> {
        val progressiveTypeList = mutableListOf<OnBoarding>()
        if (!onBoardingPreferences.isPauseTutorialWasShown()) progressiveTypeList.add(ProgressiveOnBoardingType.PauseTutorialType)
        if (!onBoardingPreferences.isStreaksTutorialCompleted() && isConnectionAvailable()) progressiveTypeList.add(ProgressiveOnBoardingType.StreakTutorialType)
        if (!onBoardingPreferences.isVideoTutorialTourShown()) progressiveTypeList.add(ProgressiveOnBoardingType.VideoTourTutorialType)
        // The first-launch flag is cleared on every call, even when the returned list is empty.
        sp.isFirstLaunch = false
        return progressiveTypeList
    }

    fun updateOnBoardingState(progressiveOnBoardingArray: Array<ProgressiveOnBoardingType>) {
        // The update is launched in viewModelScope, so it does not block the caller and is
        // cancelled if the ViewModel is cleared before it finishes.
        viewModelScope.launch {
            updateProgressiveOnBoarding.execute(progressiveOnBoardingArray)
        }
    }
}
