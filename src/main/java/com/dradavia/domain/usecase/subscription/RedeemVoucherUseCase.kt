/*
 * Redeems a voucher through the user repository and, if that succeeds, returns the subscription
 * status read from the subscription repository. A failed redemption returns early, so the status
 * is not read in that case.
 */
package com.dradavia.domain.usecase.subscription

import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import javax.inject.Inject

class RedeemVoucherUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val subscriptionRepository: ISubscriptionRepository
) : UseCase<RedeemVoucherUseCase.VoucherParams, Result<SubscriptionStatus>> {

    override suspend fun execute(params: VoucherParams): Result<SubscriptionStatus> {
        val result = userRepository.redeemVoucher(params.voucher)
        if (result is Result.Error) {
            // The exception is put in a new Error so the return type matches
            // Result<SubscriptionStatus>.
            return Result.Error(result.exception)
        }

        // This runs only after a successful redemption, and it asks for the cached status.
        val status = subscriptionRepository
            .getSubscriptionStatus(cached = true)
        return Result.Success(status)
    }

    data class VoucherParams(val voucher: String)
}
