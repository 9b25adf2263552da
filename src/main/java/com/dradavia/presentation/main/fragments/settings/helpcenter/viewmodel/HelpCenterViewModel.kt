/*
 * Loads the tutorial videos of a playlist and publishes the outcome as a Resource through one
 * event LiveData. Each loadUserPortal call first posts Resource.Loading and then whatever the use
 * case returns. Observers read it through the read-only tutorialVideos view.
 */
package com.dradavia.presentation.main.fragments.settings.helpcenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dradavia.domain.Resource
import com.dradavia.domain.model.helpcenter.TutorialVideo
import com.dradavia.domain.usecase.helpcenter.LoadTutorialVideosUseCase
import com.dradavia.util.livedata.EventLiveData

import javax.inject.Inject

import kotlinx.coroutines.launch

class HelpCenterViewModel @Inject constructor(
        private val loadTutorialVideosUseCase: LoadTutorialVideosUseCase
) : ViewModel() {

    private val _tutorialVideos = EventLiveData<Resource<List<TutorialVideo>>>()
    val tutorialVideos: LiveData<Resource<List<TutorialVideo>>> get() = _tutorialVideos

    /**
     * Each call starts a new coroutine in viewModelScope, which is cancelled when the ViewModel is
     * cleared. Repeated calls are not merged, so every call posts its own Loading and result.
     */
    fun loadUserPortal(playListId: String, apiKey: String) {
        viewModelScope.launch {
            // Loading is posted before execute runs, so the result always comes after it in
            // posting order.
            _tutorialVideos.postValue(Resource.Loading)
            _tutorialVideos.postValue(
                    loadTutorialVideosUseCase.execute(
                            LoadTutorialVideosUseCase.HelpCenterRequestParams(playListId, apiKey)
                    )
            )
        }
    }
}
