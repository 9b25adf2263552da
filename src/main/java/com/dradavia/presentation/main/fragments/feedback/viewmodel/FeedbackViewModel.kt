/*
 * Produces feedback text on demand. loadDebugInfo runs the feedback use case in the ViewModel's
 * coroutine scope. It publishes a Loading resource and then the use case result through an event
 * LiveData, which observers read as feedbackInfoLiveData.
 */
package com.dradavia.presentation.main.fragments.feedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.dradavia.domain.Resource
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase
import com.dradavia.presentation.core.viewmodel.BaseViewModel
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.livedata.EventLiveData

import javax.inject.Inject

import kotlinx.coroutines.launch

class FeedbackViewModel @Inject constructor(
  private val createFeedbackInfoUseCase: CreateFeedbackInfoUseCase,
  connectivityManager: IConnectivityManager,
) : BaseViewModel(connectivityManager) {
  /**
   * The mutable source stays private, and observers get it only as read-only LiveData.
   */
  private val _feedbackInfoLiveData = EventLiveData<Resource<String>>()
  val feedbackInfoLiveData: LiveData<Resource<String>>
    get() = _feedbackInfoLiveData

  fun loadDebugInfo() {
    viewModelScope.launch {
      // Loading is posted before the suspending use case call, so observers can show progress
      // while the call runs.
      _feedbackInfoLiveData.postValue(Resource.Loading)
      _feedbackInfoLiveData.postValue(createFeedbackInfoUseCase.execute(UseCase.EmptyParams))
    }
  }
}
