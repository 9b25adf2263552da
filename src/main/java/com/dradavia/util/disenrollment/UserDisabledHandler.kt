/*
 * Logs the user out when the disabled-user flow reports that there is no user id. The flow is
 * collected inside startTracking, which does not return until that flow completes, so it needs a
 * long-lived coroutine. Only Resource.Error values whose exception is NoUserIdException trigger
 * logout, and only while preferences still mark the user as logged in. All other emissions are
 * ignored.
 */
package com.dradavia.util.disenrollment

import com.dradavia.domain.Resource
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.usecase.FlowUseCase
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.disenrollment.DisableUserFlowUseCase
import com.dradavia.domain.usecase.logout.LogoutUseCase
import com.dradavia.exception.error.Exceptions
import com.dradavia.util.extension.logd
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class UserDisabledHandler @Inject constructor(
    private val userDisableUserFlowUseCase: DisableUserFlowUseCase,
    private val sp: IPreferences,
    private val logoutUseCase: LogoutUseCase,
) {
    suspend fun startTracking() = userDisableUserFlowUseCase
        .execute(FlowUseCase.EmptyParams)
        .collect { handleDisableUserResult(it) }

    private suspend fun handleDisableUserResult(resource: Resource<Unit>) {
        when (resource) {
            is Resource.Error -> {
                // An error of another type, or one that arrives when the user is not marked as
                // logged in, causes no logout.
                if (resource.exception is Exceptions.NoUserIdException && sp.isUserLogged) {
                    logd("User has been disabled data is $resource")
                    logoutUseCase.execute(UseCase.EmptyParams)
                }
            }
            else -> {}
        }
    }
}
