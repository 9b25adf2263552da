/*
 * Loads the user's subscription status in two passes and shares the progress with the screen as a
 * flow of Resource values.
 */
package com.dradavia.presentation.main.fragments.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.toResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    getUserSubscriptionStatusUseCase: GetUserSubscriptionStatusUseCase
) : ViewModel() {

    /**
     * Each upstream run emits Loading, then the result of a call with default Params, then Loading
     * again and the result of a call with Params(false). With replay 1 and WhileSubscribed(0, 0),
     * the run starts on the first subscriber and stops as soon as the last one leaves. Its
     * replayed value is dropped at the same moment, so a later subscriber starts again from
     * Loading.
     */
    val subscriptionStateFlow: Flow<Resource<GetUserSubscriptionStatusUseCase.UserState>> = flow {
        emit(Resource.Loading)
        emit(getUserSubscriptionStatusUseCase.execute(GetUserSubscriptionStatusUseCase.Params()).toResource())
        // Only this second call is caught. An exception is logged and becomes Result.Error, so
        // collectors get an error Resource and the flow does not fail.
        val result = try {
            emit(Resource.Loading)
            getUserSubscriptionStatusUseCase.execute(GetUserSubscriptionStatusUseCase.Params(false))
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
        emit(result.toResource())
    }.shareIn(
        scope = viewModelScope,
        replay = 1,
        started = SharingStarted.WhileSubscribed(0L, 0L)
    )

}
