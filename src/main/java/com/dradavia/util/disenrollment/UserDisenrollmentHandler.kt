/*
 * Collects the disenrollment flow for as long as the caller's coroutine runs and logs the user out
 * when a success carries true. startTracking suspends while collecting and does not return until
 * the flow completes, so it belongs in a long-lived scope. Errors and other resource states are
 * ignored.
 */
package com.dradavia.util.disenrollment

import com.dradavia.domain.Resource
import com.dradavia.domain.usecase.FlowUseCase
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.disenrollment.DisenrollmentUserFlowUseCase
import com.dradavia.domain.usecase.logout.LogoutUseCase
import com.dradavia.util.extension.logd
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class UserDisenrollmentHandler @Inject constructor(
    private val disenrollmentUserFlowUseCase: DisenrollmentUserFlowUseCase,
    private val logoutUseCase: LogoutUseCase,
) {
    suspend fun startTracking() = disenrollmentUserFlowUseCase
        .execute(FlowUseCase.EmptyParams)
        .collect { handleDisenrollmentUserResult(it) }

    private suspend fun handleDisenrollmentUserResult(resource: Resource<Boolean>) {
        when (resource) {
            is Resource.Success -> {
                // A success with false means the user is still enrolled, so nothing happens.
                if (resource.data) {
                    logd("User has been disenrollment data is $resource")
                    logoutUseCase.execute(UseCase.EmptyParams)
                }
            }
            else -> { /* no-op */
            }
        }
    }
}
