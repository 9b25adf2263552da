/*
 * Signs a user in and prepares the app session, then reports the outcome as a Resource on one
 * event stream. The managed-config path reads an imei and a cohort, authenticates with them, and
 * hands off to completeLogin. completeLogin runs a fixed sequence: analytics, a connectivity
 * check, server syncs, loading the user, signing in to RevenueCat Purchases, seeding local
 * preferences, and building the result. Every exit, success or failure, posts to
 * _loginCompleteData. Observers must watch loginCompleteData to learn when login has finished.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dradavia.data.datasource.remote.remote.user.dto.UserDTO
import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.model.onboarding.OnboardingPageType
import com.dradavia.domain.preferences.IAchievementsPreferences
import com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences
import com.dradavia.domain.repository.IAuthRepository
import com.dradavia.domain.repository.IManagedConfigsRepository
import com.dradavia.domain.repository.ISubscriptionRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.achievements.UpdateTotalTrackedTimeUseCase
import com.dradavia.domain.usecase.analytics.UpdateAnalyticsUserDataUseCase
import com.dradavia.domain.usecase.device.CheckDeviceIdUseCase
import com.dradavia.domain.usecase.onboarding.GetOnboardingStepsUseCase
import com.dradavia.domain.usecase.streaks.SyncStreakDataUseCase
import com.dradavia.domain.usecase.subscription.IsNextStepAllowedBySubscriptionUseCase
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.core.viewmodel.BaseViewModel
import com.dradavia.presentation.main.fragments.home.onboarding.OnBoarding
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.toResource
import com.dradavia.util.livedata.EventLiveData
import com.dradavia.util.subscriptions.PurchaseConfigurator
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.awaitLogIn
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthViewModel @Inject constructor(
    connectivityManager: IConnectivityManager,
    private val userRepository: IUserRepository,
    private val analyticsHelper: IAnalyticsHelper,
    private val checkDeviceIdUseCase: CheckDeviceIdUseCase,
    private val updateAnalyticsUserDataUseCase: UpdateAnalyticsUserDataUseCase,
    private val syncStreakDataUseCase: SyncStreakDataUseCase,
    private val updateTotalTimeTrackedUseCase: UpdateTotalTrackedTimeUseCase,
    private val progressiveOnBoardingPreferences: IProgressiveOnBoardingPreferences,
    private val achievementsPreferences: IAchievementsPreferences,
    private val getOnboardingStepsUseCase: GetOnboardingStepsUseCase,
    private val trialReminderSchedulerUseCase: TrialReminderSchedulerUseCase,
    private val isNextStepAllowedBySubscriptionUseCase: IsNextStepAllowedBySubscriptionUseCase,
    private val purchaseConfigurator: PurchaseConfigurator,
    private val subscriptionRepository: ISubscriptionRepository,
    private val managedConfigsRepository: IManagedConfigsRepository,
    private val authRepository: IAuthRepository
) : BaseViewModel(connectivityManager) {

    /**
     * Only this class writes the stream; loginCompleteData exposes it read-only. Values are posted
     * with postValue because completeLogin runs on Dispatchers.Default, off the main thread.
     */
    private val _loginCompleteData = EventLiveData<Resource<LoginCompleteResult>>()
    val loginCompleteData: LiveData<Resource<LoginCompleteResult>>
        get() = _loginCompleteData

    /**
     * Each stage runs only if the one before it succeeded: imei, then cohort, then authWithImei.
     * The first Result.Error is posted and the chain stops, so completeLogin is never reached. No
     * Loading is posted here; Loading first appears inside completeLogin.
     */
    fun signInWithManagedConfigs() {
        viewModelScope.launch {
            val imeiResult = managedConfigsRepository.getImei()
            when (imeiResult) {
                is Result.Success -> {
                    val imei = imeiResult.data
                    val cohortResult = managedConfigsRepository.getCohort()
                    when (cohortResult) {
                        is Result.Success -> {
                            val cohort = cohortResult.data
                            val authResult = authRepository.authWithImei(imei, cohort)
                            when (authResult) {
                                is Result.Success -> {
                                    // The new-user flag from the auth response decides whether
                                    // completeLogin logs SignUp or Login. The literal is forwarded
                                    // unchanged to setAppVersion.
                                    completeLogin(
                                        isNewUser = authResult.data.isNew,
                                        version = "ac2.5.0(13)"
                                    )
                                }
                                is Result.Error -> {
                                    _loginCompleteData.postValue(authResult.toResource())
                                }
                            }
                        }
                        is Result.Error -> _loginCompleteData.postValue(cohortResult.toResource())
                    }
                }
                is Result.Error -> _loginCompleteData.postValue(imeiResult.toResource())
            }
        }
    }

    /**
     * The login events are logged before the connectivity check, so they are recorded even when
     * the connection test then fails. Only the timezone and version results can fail the login.
     * The results of the device-id, streak and tracked-time use cases are ignored.
     */
    fun completeLogin(isNewUser: Boolean, version: String) {
        viewModelScope.launch(Dispatchers.Default) {
            _loginCompleteData.postValue(Resource.Loading)
            updateAnalyticsUserDataUseCase.execute(UpdateAnalyticsUserDataUseCase.AnalyticsUserDataParams)
            logAnalyticsSignInEvents(isNewUser)
            // When offline, only a NoConnectionException is posted, and the coroutine ends before
            // any server call.
            if (isConnectionAvailable().not()) {
                _loginCompleteData.postValue(Resource.Error(Exceptions.NoConnectionException()))
                return@launch
            }
            checkDeviceIdUseCase.execute(UseCase.EmptyParams)
            val setUserTimezoneIdResult = userRepository.updateUserTimezoneId()
            val setCurrentVersionResult = userRepository.setAppVersion(version)
            syncStreakDataUseCase.execute(UseCase.EmptyParams)
            updateTotalTimeTrackedUseCase.execute(UseCase.EmptyParams)
            // The order of this list sets which error is reported. For example, if the timezone
            // update succeeds and setAppVersion fails, errors holds one item and its exception is
            // posted. If both fail, only the timezone error is posted.
            val errors = listOf(
                setUserTimezoneIdResult,
                setCurrentVersionResult
            ).filter { it !is Result.Success }

            val timeStart = System.currentTimeMillis()
            if (errors.isNotEmpty()) {
                val resultError = errors.first()
                _loginCompleteData.postValue(Resource.Error((resultError as Result.Error).exception))
            } else {
                // If getUser fails, the purchase and preference steps are skipped. Its error is
                // still posted through eventResult below.
                val result = userRepository.getUser()
                when (result) {
                    is Result.Success -> {
                        val data = result.data
                        val singInPurchasesResult = signInPurchases(data)
                        when (singInPurchasesResult) {
                            is Result.Success -> {
                                initProgressiveOnBoarding(data)
                                initAchievements(data)
                                initPaymentReminderNotification()
                            }
                            is Result.Error -> {
                                val exception = singInPurchasesResult.exception
                                // The code is null for any exception that is not a
                                // PurchasesException, so such failures always take the blocking
                                // branch.
                                val errorCode = (exception as? PurchasesException)?.code
                                // These purchase errors don't block the login
                                if (errorCode == PurchasesErrorCode.ReceiptAlreadyInUseError ||
                                    errorCode == PurchasesErrorCode.StoreProblemError
                                ) {
                                    initProgressiveOnBoarding(data)
                                    initAchievements(data)
                                    initPaymentReminderNotification()
                                } else {
                                    // Returning here also skips the timing log at the end of the
                                    // coroutine.
                                    _loginCompleteData.postValue(Resource.Error(exception))
                                    return@launch
                                }
                            }
                        }
                    }
                    else -> Unit
                }
                // This runs even when getUser failed, although its value is then discarded.
                val isNextStepAllowedBySubscription = isNextStepAllowedBySubscriptionUseCase.execute(UseCase.EmptyParams)

                val eventResult = when (result) {
                    is Result.Success -> {
                        val onboardingSteps: ArrayList<OnboardingPageType> = arrayListOf()
                        // A failed onboarding-steps lookup does not fail the login. The result
                        // simply carries an empty step list.
                        when (val getOnboardingStepsResult = getOnboardingStepsUseCase.execute(UseCase.EmptyParams)) {
                            is Result.Success -> onboardingSteps.addAll(getOnboardingStepsResult.data)
                            else -> Unit
                        }
                        Result.Success(
                            LoginCompleteResult(
                                user = result.data,
                                onboardingSteps = onboardingSteps,
                                navigateToDashboardAllowed = isNextStepAllowedBySubscription
                            )
                        )
                    }
                    is Result.Error -> Result.Error(result.exception)
                }
                _loginCompleteData.postValue(eventResult.toResource())
            }
            // timeStart is taken after the sync calls, so the logged duration covers only the
            // user, purchase and result-building block.
            logd("WelcomeViewModel last block time = ${System.currentTimeMillis() - timeStart}ms")
        }
    }

    /**
     * Purchases is configured with the user id before the identity comparison, so appUserID is
     * read from the configured instance. awaitLogIn runs only when the current id differs from the
     * user's, which avoids a redundant login for the same user. Any exception from configuration,
     * login or the subscription-status call becomes Result.Error. That includes the
     * PurchasesException that completeLogin inspects.
     */
    private suspend fun signInPurchases(data: UserDTO): Result<Unit> {
        try {
            purchaseConfigurator.configureWithUserId(data.userId)
            purchaseConfigurator.configureAnalytics()

            if (Purchases.sharedInstance.appUserID != data.userId) {
                val signInPurchasesResult = Purchases.sharedInstance
                    .awaitLogIn(
                        appUserID = data.userId
                    )
                logd("AuthViewModel", "signInPurchasesResult = $signInPurchasesResult")
            }
            logd("AuthViewModel", "appUserID = ${Purchases.sharedInstance.appUserID}")
            // cached = true lets the repository answer from what it already holds instead of
            // always reloading.
            subscriptionRepository.getSubscriptionStatus(cached = true)
            return Result.Success(Unit)
        } catch (e: Exception) {
            loge(e)
            return Result.Error(e)
        }
    }

    /**
     * Runs only after purchase sign-in succeeded or failed with a non-blocking code, so the
     * trial-reminder use case sees a signed-in Purchases user.
     */
    private suspend fun initPaymentReminderNotification() {
        trialReminderSchedulerUseCase.execute(UseCase.EmptyParams)
    }

    /**
     * When the user has no reached achievement, the early return leaves any stored achievement
     * untouched rather than clearing it.
     */
    private fun initAchievements(data: UserDTO) {
        val achievement = data.getLastReachedAchievement() ?: return
        achievementsPreferences.setLastUserAchievement(achievement)
    }

    /**
     * Copies three progressive-onboarding flags from the server-side user into local preferences.
     * Each call overwrites the local value with the user's true or false, so a tutorial passed on
     * another install is not shown again here.
     */
    private fun initProgressiveOnBoarding(data: UserDTO) {
        progressiveOnBoardingPreferences.setPauseTutorialWasShown(data.isProgressiveOnBoardingPassed(
            key = OnBoarding.ProgressiveOnBoardingType.PauseTutorialType.key
        ))
        progressiveOnBoardingPreferences.setStreaksTutorialCompleted(data.isProgressiveOnBoardingPassed(
            key = OnBoarding.ProgressiveOnBoardingType.StreakTutorialType.key
        ))
        progressiveOnBoardingPreferences.setVideoTutorialTourShown(data.isProgressiveOnBoardingPassed(
            key = OnBoarding.ProgressiveOnBoardingType.VideoTourTutorialType.key
        ))
    }

    /**
     * isNewUser true logs SignUp; false logs Login. Exactly one event is logged per completeLogin
     * call.
     */
    private fun logAnalyticsSignInEvents(isNewUser: Boolean) {
        if (isNewUser) {
            analyticsHelper.logEvent(AnalyticEvent.SignUp)
        } else {
            analyticsHelper.logEvent(AnalyticEvent.Login)
        }
    }

    /**
     * The success payload of loginCompleteData. onboardingSteps is empty when the steps lookup
     * failed. navigateToDashboardAllowed is the answer of IsNextStepAllowedBySubscriptionUseCase
     * taken during this login.
     */
    data class LoginCompleteResult(
        val user: UserDTO,
        val onboardingSteps: List<OnboardingPageType> = emptyList(),
        val navigateToDashboardAllowed: Boolean
    )
}
