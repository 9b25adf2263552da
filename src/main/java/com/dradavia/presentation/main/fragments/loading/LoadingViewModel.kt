/*
 * Decides where the loading screen sends the user next and publishes that choice through one
 * StateFlow of LoadingNavigation values. At construction the flow starts with a destination based
 * on the notification permission state. checkNavigation then runs checks in order: logged in, not
 * anonymous, then the Facebook-only sign-in transition. Each failing check emits its own
 * destination and ends the chain. Only when all of them pass are onboarding steps loaded to choose
 * between onboarding and the dashboard.
 */
package com.dradavia.presentation.main.fragments.loading

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.dradavia.domain.Result
import com.dradavia.domain.model.onboarding.OnboardingPageType
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.repository.IAuthRepository
import com.dradavia.domain.repository.IManagedConfigsRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.onboarding.GetOnboardingStepsUseCase
import com.dradavia.domain.usecase.subscription.IsNextStepAllowedBySubscriptionUseCase
import com.dradavia.util.notification.local.ILocalNotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoadingViewModel @Inject constructor(
    private val sp: IPreferences,
    private val userRepository: IUserRepository,
    private val authRepository: IAuthRepository,
    private val managedConfigsRepository: IManagedConfigsRepository,
    private val notificationManager: ILocalNotificationManager,
    private val getOnboardingStepsUseCase: GetOnboardingStepsUseCase,
    private val isNextStepAllowedBySubscriptionUseCase: IsNextStepAllowedBySubscriptionUseCase
) : ViewModel() {

    companion object {
        val TAG = "LoadingViewModel"
        private val TWENTY_FOUR_HOURS_IN_MILLISECONDS = TimeUnit.HOURS.toMillis(24)
    }

    /**
     * The starting value is computed once, when the view model is built. tryEmit on a
     * MutableStateFlow always succeeds and replaces the value, and emitting a value equal to the
     * current one does not notify collectors again.
     */
    private val _navigationFlow = MutableStateFlow(getInitialDestination())
    val navigationFlow: StateFlow<LoadingNavigation>
        get() = _navigationFlow.asStateFlow()

    private fun getInitialDestination(): LoadingNavigation {
        // The runtime notification permission only exists from API 33 (TIRAMISU). Below that level
        // the result is always Initial.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !notificationManager.areNotificationsEnabled
        ) {
            LoadingNavigation.EnsureNotificationsAllowed
        } else {
            LoadingNavigation.Initial
        }
    }

    /**
     * The checks must run in this order because each one returns false after it has already
     * emitted a destination. If the steps list is empty and the subscription check returns false,
     * nothing is emitted and the flow keeps its previous value.
     */
    fun checkNavigation() {
        viewModelScope.launch {
            if (!validateUserLoggedIn()) return@launch
            if (!validateUserNotAnonymous()) return@launch
            if (!validateFacebookTransition()) return@launch
            when (val getOnboardingStepsResult = getOnboardingStepsUseCase.execute(UseCase.EmptyParams)) {
                is Result.Success -> {
                    val steps = getOnboardingStepsResult.data
                    // A non-empty list such as three onboarding pages produces Onboarding carrying
                    // exactly those pages.
                    if (steps.isNotEmpty()) {
                        _navigationFlow.tryEmit(LoadingNavigation.Onboarding(steps))
                    } else {
                        val isNextStepAllowedBySubscription =
                            isNextStepAllowedBySubscriptionUseCase.execute(UseCase.EmptyParams)
                        if (isNextStepAllowedBySubscription) {
                            _navigationFlow.tryEmit(LoadingNavigation.Dashboard)
                        }
                    }
                }

                is Result.Error -> {
                    // This path emits Authentication directly, without going through
                    // navigateToAuth, so managed configs are not consulted here.
                    _navigationFlow.tryEmit(LoadingNavigation.Authentication)
                }
            }
        }
    }

    /**
     * When managed configs are available, the user goes to ManagedAuthentication. Otherwise they
     * go to the plain Authentication screen.
     */
    private suspend fun navigateToAuth() {
        if (managedConfigsRepository.areConfigsAvailable()) {
            _navigationFlow.tryEmit(LoadingNavigation.ManagedAuthentication)
        } else {
            _navigationFlow.tryEmit(LoadingNavigation.Authentication)
        }
    }

    /**
     * Returns true to let the chain continue. On false, a destination has already been emitted.
     */
    private suspend fun validateUserLoggedIn(): Boolean {
        return if (sp.isUserLogged) {
            true
        } else {
            navigateToAuth()
            false
        }
    }

    private suspend fun validateUserNotAnonymous(): Boolean {
        val currentUser = FirebaseAuth.getInstance().currentUser
        // A null current user counts as not anonymous, since null != true, so only a user that is
        // actually anonymous goes to authentication.
        return if (currentUser?.isAnonymous != true) {
            true
        } else {
            navigateToAuth()
            false
        }
    }

    /**
     * If the Facebook-only lookup fails, that counts as a pass. The provider-change flag is set
     * before the user is fetched, so it stays set even if getUser then fails.
     */
    private suspend fun validateFacebookTransition(): Boolean {
        when (val isFacebookOnlyUser = authRepository.isFacebookOnlyUser()) {
            is Result.Error -> return true
            is Result.Success -> {
                if (!isFacebookOnlyUser.data) return true
            }
        }
        sp.needChangeFacebookProvider = true
        val user = when (val userResult = userRepository.getUser()) {
            is Result.Error -> {
                _navigationFlow.tryEmit(LoadingNavigation.Authentication)
                return false
            }

            is Result.Success -> userResult.data
        }
        val notificationsShownCount = user.facebookDeprecationData.notificationsCount
        // Moving the last shown date to the end of its day (LocalTime.MAX) means a new prompt
        // appears only after that calendar day has fully passed.
        val dateOfLastNotification = user.facebookDeprecationData.lastShownDate
            .toLocalDate()
            .atTime(LocalTime.MAX)
        val now = LocalDateTime.now()

        // Trace: count 0 or 1 with the day passed emits ChangeFacebookSignInMethod. Count 2 with
        // the day passed raises the stored count to 3 and emits Authentication, so later launches
        // stop here. On the same day the method returns true and onboarding continues.
        if (notificationsShownCount > 2) {
            // Do not handle anything else; user has ignored this change process.
            _navigationFlow.tryEmit(LoadingNavigation.Authentication)
            return false
        }

        if (now.isAfter(dateOfLastNotification)) {
            // We need to switch to the next notification flow or force change FB
            // to other provider if 3 notifications had been shown already.
            if (notificationsShownCount != 2) {
                _navigationFlow.tryEmit(LoadingNavigation.ChangeFacebookSignInMethod)
            } else {
                userRepository.updateFacebookDeprecationData { data ->
                    data.copy(
                        notificationsCount = data.notificationsCount + 1
                    )
                }
                _navigationFlow.tryEmit(LoadingNavigation.Authentication)
            }
            return false
        }

        return true
    }

    /**
     * Every destination the loading screen can be told to open. Onboarding carries the page types
     * that getOnboardingStepsUseCase returned.
     */
    sealed class LoadingNavigation {
        data object EnsureNotificationsAllowed : LoadingNavigation()
        data object Initial : LoadingNavigation()
        data class Onboarding(val pages: List<OnboardingPageType>) : LoadingNavigation()
        data object Dashboard : LoadingNavigation()
        data object ManagedAuthentication : LoadingNavigation()
        data object ChangeFacebookSignInMethod : LoadingNavigation()
        data object Authentication : LoadingNavigation()
    }

}
