/*
 * Starts the user's trial through the user repository and, on success, returns the subscription
 * status read from the subscription repository with cached = true. On failure, the exception is
 * logged and returned in a new Result.Error, and the subscription status is not read.
 */
package com.dradavia.domain.usecase.subscription.trial

import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.extension.logd
import javax.inject.Inject

class StartTrialUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val subscriptionRepository: ISubscriptionRepository
) : UseCase<UseCase.EmptyParams, Result<SubscriptionStatus>> {

    companion object {
        private val TAG = StartTrialUseCase::class.java.name
    }

    override suspend fun execute(params: UseCase.EmptyParams): Result<SubscriptionStatus> {
        return when (val result = userRepository.startTrial()) {
            is Result.Error -> {
                logd(
                    tag = TAG,
                    message = "Start trial exception = ${result.exception}"
                )
                // A new Error is built so the result has the type Result<SubscriptionStatus>,
                // whatever success type startTrial returns.
                Result.Error(exception = result.exception)
            }

            is Result.Success -> {
                // The status is fetched only after the trial has started, and it is logged before
                // being returned.
                val subscriptionStatus = subscriptionRepository
                    .getSubscriptionStatus(cached = true)
                logd(
                    tag = TAG,
                    message = "Subscription status = $subscriptionStatus"
                )
                Result.Success(subscriptionStatus)
            }
        }
    }
}
