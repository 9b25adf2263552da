/*
 * Saves the user's payment reminder choice through the user repository and refuses the UNDEFINED
 * state.
 */
package com.dradavia.domain.usecase.onboarding

import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.PaymentReminderState
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.extension.loge
import javax.inject.Inject

class UpdatePaymentReminderUseCase @Inject constructor(
    private val userRepository: IUserRepository,
) : UseCase<PaymentReminderState, Result<Unit>> {

    override suspend fun execute(params: PaymentReminderState): Result<Unit> {
        // UNDEFINED is rejected with a logged IllegalArgumentException before the repository is
        // called. The !! below still throws for any other state whose state value is null.
        if (params == PaymentReminderState.UNDEFINED) {
            loge("Illegal PaymentReminderState argument state")
            return Result.Error(IllegalArgumentException())
        }
        return userRepository.updatePaymentReminder(params.state!!)
    }
}
