/*
 * Decides whether the user's trial is still running. It loads the user first and fails with a
 * NullPointerException when no trial start date is stored. When connected, it takes the trial
 * status from the user repository. When offline, it works out the end of the trial locally from
 * the start date plus the configured trial length. Errors from either repository call are returned
 * unchanged.
 */
package com.dradavia.domain.usecase.subscription.trial

import com.dradavia.data.datasource.local.source.configs.IConfigsLocalDataSource
import com.dradavia.domain.Result
import com.dradavia.domain.model.user.TrialStatus
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.connectivity.model.NetworkState
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.getCurrentTimestamp
import java.time.ZoneId
import javax.inject.Inject

class DefineTrialExpirationUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val configsLocalDataSource: IConfigsLocalDataSource
) :
    UseCase<DefineTrialExpirationUseCase.DefineTrialExpirationUseCaseParams, Result<TrialStatus>> {
    override suspend fun execute(params: DefineTrialExpirationUseCaseParams): Result<TrialStatus> {
        return when (val result = userRepository.getUser()) {
            is Result.Error -> result
            is Result.Success -> {
                val user = result.data

                // The start date is required in both network states, even though the connected
                // branch only logs it.
                val startTrialTimestamp = user.trialStartDate ?: return Result.Error(
                    exception = NullPointerException()
                )

                logd(tag = TAG, message = "Start trial timestamp = $startTrialTimestamp")

                val trialStatus = when (params.networkState) {
                    is NetworkState.ConnectedState -> {
                        when (val trialResult = userRepository.getTrialStatus()) {
                            is Result.Error -> return trialResult
                            is Result.Success -> trialResult.data
                        }
                    }

                    is NetworkState.NotConnectedState -> {
                        // The end is the start plus TRIAL_PERIOD_IN_DAYS, converted in the
                        // device's default time zone to epoch milliseconds. For example, a start
                        // at 10:00 local time with a 7-day period ends at 10:00 local time seven
                        // days later.
                        val finishTrialTimestamp =
                            startTrialTimestamp.plusDays(
                                configsLocalDataSource.TRIAL_PERIOD_IN_DAYS
                            )
                                .atZone(ZoneId.systemDefault())
                                .toInstant()
                                .toEpochMilli()

                        // This is the remaining time in milliseconds. At the exact end moment it
                        // is 0, which still counts as active. After the end it is negative, and
                        // that value is still passed on as the second field.
                        val diff = finishTrialTimestamp - getCurrentTimestamp()
                        TrialStatus(isTrailActive = diff >= 0, diff)
                    }
                }

                Result.Success(trialStatus)
            }
        }
    }

    data class DefineTrialExpirationUseCaseParams(val networkState: NetworkState)

    companion object {
        private val TAG: String = DefineTrialExpirationUseCase::class.java.name
    }
}
