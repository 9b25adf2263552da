/*
 * Holds the main screen's state and background work. Creating it starts an analytics user-data
 * update and bumps the stored launch counter. Event tracking runs only between startTrackingEvents
 * and stopTracking, sending queued events whenever the events repository reports an update.
 * Dashboard navigation requests pass through a buffered channel that the UI reads as a flow. The
 * trial flow refetches subscription status on each connectivity emission, and the paywall flow
 * refetches it on each subscription-status change after login; the rate-app call reports its
 * progress through LiveData.
 */
package com.dradavia.presentation.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.TrialExpiration
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.analytics.UpdateAnalyticsUserDataUseCase
import com.dradavia.domain.usecase.appupdates.GetAppUpdateStateUseCase
import com.dradavia.domain.usecase.events.SendEventsUseCase
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.core.viewmodel.BaseViewModel
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.presentation.main.fragments.dashboard.DashboardViewType
import com.dradavia.presentation.main.fragments.settings.model.SettingsPendingNavigation
import com.dradavia.presentation.main.model.TrialExpirationUIModel
import com.dradavia.presentation.mapper.toUIModel
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.toResource
import com.dradavia.util.livedata.EventLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    connectivityManager: IConnectivityManager,
    private val userRepository: IUserRepository,
    private val sp: IPreferences,
    private val updateAnalyticsUserDataUseCase: UpdateAnalyticsUserDataUseCase,
    private val getAppUpdateStateUseCase: GetAppUpdateStateUseCase,
    private val eventsRepository: IEventsRepository,
    private val sendEventsUseCase: SendEventsUseCase,
    private val getUserSubscriptionStatusUseCase: GetUserSubscriptionStatusUseCase,
    subscriptionRepository: ISubscriptionRepository,
) : BaseViewModel(connectivityManager) {

    /**
     * Written from a background dispatcher in setRateAppShowed, which is why that method posts
     * values instead of setting them.
     */
    private val _rateAppShowedData = EventLiveData<Resource<Unit>>()
    val rateAppShowedData: LiveData<Resource<Unit>> get() = _rateAppShowedData

    private var trackingJob: Job? = null

    /**
     * Each event-update emission triggers one send of pending events. The loop runs until
     * stopTracking cancels it or viewModelScope is cleared.
     */
    fun startTrackingEvents() {
        trackingJob = viewModelScope.launch {
            eventsRepository.subscribeOnEventUpdate().collect {
                logd("onEvent update = $it", true)
                sendEventsUseCase.execute(UseCase.EmptyParams)
            }
        }.also {
            // Logs the completion cause. Cancellation from stopTracking shows up here as a
            // CancellationException.
            it.invokeOnCompletion { th ->
                loge("startTrackingEvents() trackingJob (send events in realtime) invokeOnCompletion: th = $th", true)
            }
        }
    }

    fun stopTracking() {
        trackingJob?.cancel()
        // Clearing the reference makes a second stopTracking call do nothing until tracking is
        // started again.
        trackingJob = null
    }

    /**
     * With buffered capacity, trySend succeeds without any collector while the buffer has room.
     * receiveAsFlow hands each item to only one collector.
     */
    private val _dashBoardNavigationChannel = Channel<DashboardViewType>(
        capacity = Channel.BUFFERED
    )
    val dashBoardNavigationFlow: Flow<DashboardViewType> get() = _dashBoardNavigationChannel.receiveAsFlow()

    /**
     * mapLatest cancels an in-flight status fetch when connectivity emits again. Failed results
     * and non-trial states are dropped, so collectors only see Trial UI models.
     */
    val trialDaysLeftFlow = connectivityManager.connectionStateFlow
        .mapLatest {
            getUserSubscriptionStatusUseCase.execute(GetUserSubscriptionStatusUseCase.Params())
        }
        .filterIsInstance<Result.Success<*>>()
        .map { it.data }
        .filterIsInstance<GetUserSubscriptionStatusUseCase.UserState.TrialStarted>()
        .map {
            (it.getTrialModel() as TrialExpiration).toUIModel()
        }
        .filterIsInstance<TrialExpirationUIModel.Trial>()

    /**
     * Only true login emissions pass. flatMapLatest switches to a fresh subscription-status flow
     * on each login. Each status emission triggers a new user-state fetch and ignores the emitted
     * value. WhileSubscribed with replay 0 runs upstream only while collected, so late collectors
     * miss earlier states.
     */
    val paywallFlow: SharedFlow<Any?> =
        sp.onUserLogged
            .filter {
                it
            }
            .flatMapLatest {
                subscriptionRepository.getSubscriptionStatusFlow()
            }
            .map {
                getUserSubscriptionStatusUseCase.execute(GetUserSubscriptionStatusUseCase.Params())
            }
            .filterIsInstance<Result.Success<*>>()
            .map { it.data }
            .onEach {
                "MainViewModel".logd("userStatusFlow status = $it")
            }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)

    /**
     * The analytics update runs asynchronously, while the launch counter is incremented before
     * construction finishes.
     */
    init {
        launchUpdateAnalyticsUserData()
        onAppLaunched()
    }

    private fun launchUpdateAnalyticsUserData() {
        viewModelScope.launch {
            updateAnalyticsUserDataUseCase.execute(UpdateAnalyticsUserDataUseCase.AnalyticsUserDataParams)
        }
    }

    /**
     * The trySend result is ignored, so a request is lost if the buffer is full.
     */
    fun navigateTo(settingsPendingNavigation: SettingsPendingNavigation) {
        viewModelScope.launch {
            _dashBoardNavigationChannel.trySend(DashboardViewType.SettingsType(settingsPendingNavigation))
        }
    }

    /**
     * Suspends the caller and converts the use case's Result into a Resource.
     */
    internal suspend fun getAppUpdateStatus(): Resource<UpdateStateUIModel> {
        return getAppUpdateStateUseCase.execute(
            GetAppUpdateStateUseCase.AppUpdateStateParams(170896195)
        ).toResource()
    }

    private fun onAppLaunched() {
        // This is a read-then-write, so a stored 4 becomes 5.
        sp.launchCounter = sp.launchCounter + 1
    }

    fun setRateAppShowed() {
        viewModelScope.launch(context = Dispatchers.Default) {
            // Without a connection, only an Error is posted and no Loading precedes it.
            if (isConnectionAvailable()) {
                _rateAppShowedData.postValue(Resource.Loading)
                val res = userRepository.setRateAppShowed().toResource()
                // The local flag is set only on success, so a failed call leaves it unset and can
                // be tried again.
                if (res is Resource.Success) {
                    sp.isRateAppShowed = true
                }
                _rateAppShowedData.postValue(res)
            } else {
                _rateAppShowedData.postValue(Resource.Error(Exceptions.NoConnectionException()))
            }
        }
    }
}
