/*
 * Records which terms-of-use version the user accepted and reports progress through a LiveData
 * stream. saveUserAgreement first checks connectivity. If the device is offline it publishes an
 * error and stops. Otherwise it publishes Loading, reads the current version from the configs
 * repository and hands it to the user repository, whose result becomes the final Resource.
 */
package com.dradavia.presentation.main.fragments.onboarding.agreement.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.dradavia.domain.Resource
import com.dradavia.domain.repository.IConfigsRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.core.viewmodel.BaseViewModel
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.extension.toResource
import com.dradavia.util.livedata.EventLiveData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgreementViewModel @Inject constructor(
    connectivityManager: IConnectivityManager,
    private val userRepository: IUserRepository,
    private val configsRepository: IConfigsRepository
) : BaseViewModel(connectivityManager) {

    private val _agreementSetData: EventLiveData<Resource<Unit>> = EventLiveData()
    /**
     * Observers see only a read-only LiveData, so posting stays inside this view model.
     */
    val agreementSetData: LiveData<Resource<Unit>> get() = _agreementSetData

    fun saveUserAgreement() {
        // The work runs on Dispatchers.Default, off the main thread, which is why every update
        // uses postValue instead of setValue.
        viewModelScope.launch(Dispatchers.Default) {
            if (isConnectionAvailable().not()) {
                _agreementSetData.postValue(Resource.Error(Exceptions.NoConnectionException()))
                return@launch
            }

            _agreementSetData.postValue(Resource.Loading)
            val version = configsRepository.getCurrentTermsOfUseVersion()
            _agreementSetData.postValue(userRepository.setTermsOfUseAcceptedVersion(version).toResource())
        }
    }
}
