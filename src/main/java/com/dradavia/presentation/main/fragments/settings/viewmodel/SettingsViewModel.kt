/*
 * Supplies the settings screen with values from the user and config repositories, a subscription
 * use case, preferences and connectivity. Logout permission, subscription status and tracked hours
 * are exposed as flows. Account deletion runs in the view model scope and reports each step
 * through one LiveData: a connection error, or Loading followed by the repository result.
 */
package com.dradavia.presentation.main.fragments.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.repository.IManagedConfigsRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.core.viewmodel.BaseViewModel
import com.dradavia.presentation.main.fragments.settings.model.UserSubscriptionStateSettingsUIModel
import com.dradavia.presentation.mapper.toSettingUIModel
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.connectivity.model.NetworkState
import com.dradavia.util.extension.toResource
import com.dradavia.util.livedata.EventLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val userRepository: IUserRepository,
    configsRepository: IManagedConfigsRepository,
    subscriptionStatusUseCase: GetUserSubscriptionStatusUseCase,
    sp: IPreferences,
    connectivityManager: IConnectivityManager,
) : BaseViewModel(connectivityManager) {
    /**
     * Logout is allowed only when managed configs are not available. The initial value is false,
     * and WhileSubscribed(0, 0) stops the flow and resets it to false as soon as the last
     * collector leaves, so the check runs again on the next subscription.
     */
    val allowLogoutFlow: StateFlow<Boolean> = flow {
        emit(!configsRepository.areConfigsAvailable())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0, 0), false)

    /**
     * This is a cold flow, so each collector runs the use case once and gets exactly one value,
     * either Success or Error, never Loading.
     */
    val subscriptionStatus: Flow<Resource<UserSubscriptionStateSettingsUIModel>> =
        flow {
            emit(
                when (val result =
                    subscriptionStatusUseCase.execute(GetUserSubscriptionStatusUseCase.Params())) {
                    is Result.Error -> {
                        Resource.Error(result.exception)
                    }

                    is Result.Success -> {
                        Resource.Success(result.data.toSettingUIModel())
                    }
                }
            )
        }

    @ExperimentalCoroutinesApi
    val usersAchievementsFlow: Flow<Resource<Int>> =
        connectivityManager.connectionStateFlow.transformLatest { state ->
            if (state is NetworkState.ConnectedState)
                emitAll(
                    sp.userTotalHoursTrackedTimeFlow.map { duration ->
                        Resource.Success(duration)
                    }
                )
            else
                emit(Resource.Error(Exceptions.NoConnectionException()))
        }

    private val _deleteUserResult = EventLiveData<Resource<Unit>>()
    val deleteUserResult: LiveData<Resource<Unit>> get() = _deleteUserResult

    fun deleteUser() {
        viewModelScope.launch {
            // The connection check comes before Loading, so an offline call posts only the error.
            if (!isConnectionAvailable()) {
                _deleteUserResult.postValue(Resource.Error(Exceptions.NoConnectionException()))

                return@launch
            }

            _deleteUserResult.postValue(Resource.Loading)

            // The Result from the repository is converted by toResource into the Success or Error
            // that observers receive.
            val result = userRepository.deleteUser()

            _deleteUserResult.postValue(result.toResource())
        }
    }

}
