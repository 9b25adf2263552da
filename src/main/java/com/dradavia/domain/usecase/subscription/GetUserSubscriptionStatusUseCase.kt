/*
 * Resolves the user's subscription state into a UserState by combining the cached user record, the
 * repository's subscription status and, when the user is neither subscribed nor expired, the trial
 * check. An error from the user lookup is returned unchanged; every other path returns Success.
 * Promotion offerings are split by the user's promotionReason into trial or voucher states.
 * TrialStarted can also turn its expiration instant into a day-count trial model.
 */
package com.dradavia.domain.usecase.subscription

import com.dradavia.domain.Result
import com.dradavia.domain.model.subscriptions.PromotionReason
import com.dradavia.domain.model.subscriptions.SubscriptionOffering
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import com.dradavia.domain.model.subscriptions.TrialExpiration
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.subscription.trial.DefineTrialExpirationUseCase
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.extension.getCurrentTimestamp
import com.dradavia.util.extension.logd

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

import javax.inject.Inject

class GetUserSubscriptionStatusUseCase @Inject constructor(
  private val userRepository: IUserRepository,
  private val defineTrialExpirationUseCase: DefineTrialExpirationUseCase,
  private val subscriptionRepository: ISubscriptionRepository,
  private val connectivityManager: IConnectivityManager,
) : UseCase<GetUserSubscriptionStatusUseCase.Params,
  Result<GetUserSubscriptionStatusUseCase.UserState>> {

  companion object {
    private val TAG = GetUserSubscriptionStatusUseCase::class.java.name
  }

  override suspend fun execute(params: Params): Result<UserState> {
    // The user is always read from cache, and an Error here short-circuits before the subscription
    // status is queried.
    val userDto = when (val result = userRepository.getUser(cached = true)) {
      is Result.Error -> return result
      is Result.Success -> result.data
    }

    // params.cached controls only whether the subscription status may come from cache, not the
    // user lookup above.
    val status = subscriptionRepository.getSubscriptionStatus(params.cached)

    logd(TAG, "Subscription status = $status")

    when (status) {
      //If is subscribed return it, if it is related to a promotion
      // then return object related to it (PromotionReason)
      is SubscriptionStatus.Subscribed -> {
        // Both non-promotion subscriptions and promotions whose reason is neither TRIAL nor
        // VOUCHER end up as a plain Subscriber carrying the original status.
        if (status.offering == SubscriptionOffering.PROMOTION) {
          when (userDto.promotionReason) {
            PromotionReason.TRIAL -> return Result.Success(
              UserState.TrialStarted(
                status.expirationDate
              )
            )
            PromotionReason.VOUCHER -> return Result.Success(
              UserState.VoucherStarted(
                status.expirationDate
              )
            )
            else -> return Result.Success(UserState.Subscriber(status))
          }
        } else {
          return Result.Success(UserState.Subscriber(status))
        }
      }

      //If it is just Expired then return Not a subscriber, other wise return Promotion ended
      is SubscriptionStatus.NotSubscribed.Expired -> {
        if (status.offering != SubscriptionOffering.PROMOTION) {
          return Result.Success(UserState.NotASubscriber(status))
        } else {
          // A finished promotion is reported as TrialFinished or VoucherFinished so callers can
          // tell which free period ended; for any other reason the raw Expired status is kept.
          return when (userDto.promotionReason) {
            PromotionReason.TRIAL -> Result.Success(
              UserState.NotASubscriber(SubscriptionStatus.NotSubscribed.TrialFinished)
            )
            PromotionReason.VOUCHER -> Result.Success(
              UserState.NotASubscriber(SubscriptionStatus.NotSubscribed.VoucherFinished)
            )
            else -> Result.Success(UserState.NotASubscriber(status))
          }
        }
      }

      //If it is not a subscriber:
      //1. check if is trial is active.
      //1.1 if is active return started state
      //1.2 if is not active return not subscriber status with proper underlying status.
      //(If the trial check fails then it never been)
      else -> {
        //Check if trial is expired to do not allow user to come in
        val trial = defineTrialExpirationUseCase
          .execute(
            DefineTrialExpirationUseCase.DefineTrialExpirationUseCaseParams(connectivityManager.getConnectionStatusAsync())
          )

        // Any failed trial check, not only a user with no trial, is reported as NeverBeen.
        if (trial is Result.Success) {
          with(trial.data) {
            if (!isTrailActive) {
              logd(TAG, "Trial is expired")
              return Result.Success(
                UserState.NotASubscriber(
                  SubscriptionStatus.NotSubscribed.TrialFinished
                )
              )
            } else {
              // Expiry is the current time plus millisLeft, so 1,000,000 ms now with 500,000 ms
              // left gives an Instant at epoch 1,500,000 ms.
              val expired =
                (getCurrentTimestamp() + millisLeft).also {
                  this@GetUserSubscriptionStatusUseCase.logd("7 days trial started, expired date = $it")
                }
              return Result.Success(
                UserState.TrialStarted(Instant.ofEpochMilli(expired))
              )
            }
          }
        } else {
          return Result.Success(
            UserState.NotASubscriber(
              SubscriptionStatus.NotSubscribed.NeverBeen
            )
          )
        }
      }
    }
  }

  sealed class UserState {
    data class NotASubscriber(val status: SubscriptionStatus.NotSubscribed) : UserState()
    data class Subscriber(val status: SubscriptionStatus.Subscribed) : UserState()
    data class TrialStarted(val expirationDate: Instant) : UserState() {
      fun getTrialModel():
        TrialExpiration.Trial {
        // Counts calendar days between today and the expiry date in the system zone, ignoring the
        // time of day. An expiry at any hour tomorrow gives 1 and maps to ExpireTomorrow. A past
        // date gives a negative count, which falls through to ExpireInDays.
        val daysBetween = ChronoUnit.DAYS.between(
          LocalDate.now(),
          LocalDate.ofInstant(expirationDate, ZoneId.systemDefault())
        ).toInt()

        return when (daysBetween) {
          0 -> TrialExpiration.Trial.ExpireToday
          1 -> TrialExpiration.Trial.ExpireTomorrow
          else -> TrialExpiration.Trial.ExpireInDays(daysBetween)
        }
      }
    }

    data class VoucherStarted(val expirationDate: Instant) : UserState()
  }

  /**
   * cached defaults to true, so a default Params lets the subscription status come from cache.
   */
  data class Params(val cached: Boolean = true)
}
