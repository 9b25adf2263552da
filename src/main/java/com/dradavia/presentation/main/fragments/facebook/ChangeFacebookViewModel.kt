/*
 * Handles the remind-later choice on the change-Facebook screen: it updates the user through
 * IUserRepository, then emits a DASHBOARD event that the screen collects from navigationFlow.
 */
package com.dradavia.presentation.main.fragments.facebook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.presentation.main.fragments.auth.viewmodel.ChangeFacebookRemindLaterTransform
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Backs the screen that asks a Facebook-only user to change the sign-in method.
 */
@HiltViewModel
class ChangeFacebookViewModel @Inject constructor(
    private val userRepository: IUserRepository,
) : ViewModel() {

    /**
     * A rendezvous Channel: send waits for a collector, and receiveAsFlow hands each event to one
     * collector only, with no replay.
     */
    private val navigationChannel = Channel<NavigationEvent>()
    val navigationFlow = navigationChannel.receiveAsFlow()

    /**
     * "Remind me later": the notice counts as shown now, then the user goes on to the dashboard.
     */
    fun onReminderSkip() {
        viewModelScope.launch {
            // If the update throws, the coroutine ends before send, so no navigation event is
            // sent.
            userRepository.updateFacebookDeprecationData(ChangeFacebookRemindLaterTransform)
            navigationChannel.send(NavigationEvent.DASHBOARD)
        }
    }

    enum class NavigationEvent { DASHBOARD }
}
