/*
 * Loads feedback info for the app-update screen and stores the user's update choices in
 * IAppUpdatePreferences. Each public method starts its own coroutine in viewModelScope, so pending
 * work is cancelled when the ViewModel is cleared. No call order is required between the methods.
 * Results of loadDebugInfo reach observers only through feedbackInfoLiveData.
 */
package com.dradavia.presentation.main.fragments.appupdate.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradavia.domain.Resource
import com.dradavia.domain.preferences.IAppUpdatePreferences
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.util.livedata.EventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppUpdateViewModel @Inject constructor(
    val appUpdatePreferences: IAppUpdatePreferences,
    private val createFeedbackInfoUseCase: CreateFeedbackInfoUseCase,
) : ViewModel() {

    private val _feedbackInfoLiveData = EventLiveData<Resource<String>>()
    val feedbackInfoLiveData: LiveData<Resource<String>> get() = _feedbackInfoLiveData

    fun loadDebugInfo() {
        viewModelScope.launch {
            // Loading is posted before the use case runs so observers can show progress until the
            // result replaces it.
            _feedbackInfoLiveData.postValue(Resource.Loading)
            _feedbackInfoLiveData.postValue(createFeedbackInfoUseCase.execute(UseCase.EmptyParams))
        }
    }

    fun updatePreference(updateState: UpdateStateUIModel.UpdateAvailable) {
        viewModelScope.launch {
            // The UpdateAvailable state writes itself to the preferences, so what gets stored
            // depends on that state object.
            updateState.updatePreference(appUpdatePreferences)
        }
    }

    fun setReminderMeLater() {
        viewModelScope.launch {
            appUpdatePreferences.setReminderMeLater(true)
        }
    }
}
