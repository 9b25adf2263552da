/*
 * Decides whether the user may move on, based on the subscription state from
 * GetUserSubscriptionStatusUseCase with default Params. It returns false only for NotASubscriber
 * whose status is something other than NeverBeen.
 */
package com.dradavia.domain.usecase.subscription

import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.usecase.UseCase

import javax.inject.Inject

class IsNextStepAllowedBySubscriptionUseCase @Inject constructor(
  private val getUserSubscriptionStatusUseCase: GetUserSubscriptionStatusUseCase,
) : UseCase<UseCase.EmptyParams, Boolean> {

  override suspend fun execute(params: UseCase.EmptyParams): Boolean {
    val res = getUserSubscriptionStatusUseCase
      .execute(
        GetUserSubscriptionStatusUseCase
          .Params()
      )

    // A failed status lookup does not block the user; execution falls through to true.
    if (res is Result.Success) {
      val data = res.data
      // Users who never had a subscription or trial are still allowed on; expired, finished-trial
      // and finished-voucher users are not.
      if (data is GetUserSubscriptionStatusUseCase.UserState.NotASubscriber &&
        data.status !is SubscriptionStatus.NotSubscribed.NeverBeen
      )
        return false
    }

    return true
  }
}
