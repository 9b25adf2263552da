/*
 * Runs the sign-in, sign-up, email verification and password recovery screens. Form input lives in
 * SavedStateHandle-backed StateFlows, and the class exposes a Compose uiState plus one-shot
 * navigation and support-URL events through channels. The email, Google and Facebook paths each
 * check connectivity and then authenticate with Firebase. When the needChangeFacebookProvider
 * preference is set, they instead link the new credential to the current user. Every path then
 * converges on completeLogin, which runs sync use cases, updates the user record, logs into the
 * purchases SDK, copies server-side user state into local preferences and emits the navigation to
 * onboarding or the dashboard.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.dradavia.data.datasource.remote.remote.user.dto.UserDTO
import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.model.onboarding.OnboardingPageType
import com.dradavia.domain.preferences.IAchievementsPreferences
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences
import com.dradavia.domain.repository.IAuthRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.achievements.UpdateTotalTrackedTimeUseCase
import com.dradavia.domain.usecase.analytics.UpdateAnalyticsUserDataUseCase
import com.dradavia.domain.usecase.device.CheckDeviceIdUseCase
import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase
import com.dradavia.domain.usecase.logout.LogoutUseCase
import com.dradavia.domain.usecase.onboarding.GetOnboardingStepsUseCase
import com.dradavia.domain.usecase.streaks.SyncStreakDataUseCase
import com.dradavia.domain.usecase.subscription.IsNextStepAllowedBySubscriptionUseCase
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase
import com.dradavia.presentation.compose.CoughUiState
import com.dradavia.presentation.main.fragments.auth.AuthLandingNavigationEvent
import com.dradavia.presentation.main.fragments.auth.AuthNavigationEvent
import com.dradavia.presentation.main.fragments.auth.AuthSignInNavigationEvent
import com.dradavia.presentation.main.fragments.auth.FacebookAuthUiClient
import com.dradavia.presentation.main.fragments.auth.GoogleAuthUiClient
import com.dradavia.presentation.main.fragments.auth.IAuthNavigationEvent
import com.dradavia.presentation.main.fragments.home.onboarding.OnBoarding
import com.dradavia.presentation.mapper.toUIModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.extension.isNullOrFalse
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.isValidEmail
import com.dradavia.util.subscriptions.PurchaseConfigurator
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.awaitLogIn
import com.revenuecat.purchases.awaitSyncPurchases
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

@Suppress("LongParameterList", "TooGenericExceptionCaught")
class AuthSharedViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    private val facebookAuthUiClient: FacebookAuthUiClient,
    private val isNextStepAllowedBySubscriptionUseCase: IsNextStepAllowedBySubscriptionUseCase,
    private val getOnboardingStepsUseCase: GetOnboardingStepsUseCase,
    private val checkDeviceIdUseCase: CheckDeviceIdUseCase,
    private val analyticsHelper: IAnalyticsHelper,
    internal val sp: IPreferences,
    private val achievementsPreferences: IAchievementsPreferences,
    internal val userRepository: IUserRepository,
    private val connectivityManager: IConnectivityManager,
    private val updateTotalTimeTrackedUseCase: UpdateTotalTrackedTimeUseCase,
    private val updateAnalyticsUserDataUseCase: UpdateAnalyticsUserDataUseCase,
    private val syncStreakDataUseCase: SyncStreakDataUseCase,
    private val purchaseConfigurator: PurchaseConfigurator,
    private val progressiveOnBoardingPreferences: IProgressiveOnBoardingPreferences,
    private val trialReminderSchedulerUseCase: TrialReminderSchedulerUseCase,
    private val createFeedbackInfoUseCase: CreateFeedbackInfoUseCase,
    private val googleAuthUiClient: GoogleAuthUiClient,
    private val logoutUseCase: LogoutUseCase,
    internal val authRepository: IAuthRepository,
) : ViewModel() {
    /**
     * Only one countdown runs at a time: startResendEmailTimer cancels the previous job before
     * storing the new one, and onCleared cancels it as well.
     */
    private var resendEmailTimerJob: Job? = null
    /**
     * Being a var, the instance can be replaced. Every Firebase call in this class goes through
     * this field, including the provider check in needChangeFacebookProviderState.
     */
    internal var firebaseAuth: FirebaseAuth = Firebase.auth
    /**
     * Installed on the launches of the email, Google, Facebook and verification flows. Any
     * Throwable thrown there, such as the ones raised for a missing user or token, ends as an
     * Error uiState carrying its message, or an empty string when the message is null.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        uiState = CoughUiState.Error(throwable.message.orEmpty())
    }

    /**
     * Backed by Compose mutableStateOf, so composables reading it recompose on every change. The
     * setter is internal, so code outside this module can only read it.
     */
    var uiState: CoughUiState by mutableStateOf<CoughUiState>(CoughUiState.Ready)
        internal set

    /**
     * A Channel() with no capacity is a rendezvous channel: send suspends until the screen
     * collects. receiveAsFlow hands each event to a single collector, so a navigation event is
     * delivered once and never replayed.
     */
    internal val navigationChannel = Channel<IAuthNavigationEvent>()
    val navigationFlow = navigationChannel.receiveAsFlow()

    /**
     * Carries the support URL built by createFeedbackInfoUseCase to the UI, with the same one-shot
     * delivery as navigationFlow.
     */
    private val supportActionChannel = Channel<String>()
    val supportActionFlow = supportActionChannel.receiveAsFlow()

    /**
     * These flows are read-only views of SavedStateHandle keys, so the form values, timer and
     * dialog flags survive process recreation. Writes always go through savedStateHandle[key] =
     * value, never through the flows.
     */
    val emailValueState = savedStateHandle.getStateFlow(EMAIL_VALUE_KEY, "")
    val passwordValueState = savedStateHandle.getStateFlow(PASSWORD_VALUE_KEY, "")
    val nameValueState = savedStateHandle.getStateFlow(NAME_VALUE_KEY, "")
    val emailIsValidState = savedStateHandle.getStateFlow(EMAIL_IS_VALID_KEY, false)
    /**
     * Starts true so the first email can be sent; startResendEmailTimer sets it false for the
     * length of the countdown.
     */
    val allowResendEmailState = savedStateHandle.getStateFlow(ALLOW_SEND_RECOVERY_EMAIL_KEY, true)
    val resendEmailTimerValueState =
        savedStateHandle.getStateFlow(RESEND_RECOVERY_EMAIL_TIMER_KEY, RECOVERY_EMAIL_TIME_IN_SECONDS)
    val showFacebookWarningDialogState = savedStateHandle.getStateFlow(SHOW_FACEBOOK_WARNING_DIALOG_KEY, false)
    /**
     * Holds the email of an account found to use Google sign-in; a non-null value signals that
     * case to the UI, and dismissUsedGoogleProviderDialog puts it back to null.
     */
    val usedGoogleProviderState = savedStateHandle.getStateFlow(USED_GOOGLE_PROVIDER_KEY, null as String?)

    // On every preference change, true only while the preference is set and the current user still has a Facebook provider linked
    val needChangeFacebookProviderState: StateFlow<Boolean> =
        sp.needChangeFacebookProviderFlow
            .mapLatest { needChange ->
                needChange && firebaseAuth.currentUser?.providerData?.firstOrNull {
                    it.providerId == FacebookAuthProvider.PROVIDER_ID
                } != null
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(0, 0),
                initialValue = sp.needChangeFacebookProvider,
            )

    fun emailValueChanged(email: String) {
        // Validity is checked against the same value that is stored, trimmed at both ends.
        savedStateHandle[EMAIL_VALUE_KEY] = email.trim()
        savedStateHandle[EMAIL_IS_VALID_KEY] = email.trim().isValidEmail()
    }

    /**
     * Only leading whitespace is removed, so trailing spaces typed as part of a password are kept.
     */
    fun passwordValueChanged(password: String) {
        savedStateHandle[PASSWORD_VALUE_KEY] = password.trimStart()
    }

    fun nameValueChanged(name: String) {
        // Example: "  Ab" is stored as "Ab", and a 60-character input keeps only its first 50
        // characters. Trailing spaces are kept.
        savedStateHandle[NAME_VALUE_KEY] = name.trimStart().take(NAME_MAX_LENGTH)
    }

    /**
     * Logs the click first, then asks the use case for a support URL. On any non-Success resource
     * nothing is sent, so the UI receives no event at all.
     */
    fun supportAction(supportScreen: AnalyticEvent.Auth.SupportScreen) {
        viewModelScope.launch {
            analyticsHelper.logEvent(AnalyticEvent.Auth.TechnicalSupportClick(supportScreen))
            val url = createFeedbackInfoUseCase.execute(UseCase.EmptyParams)
            if (url is Resource.Success) {
                supportActionChannel.send(url.data)
            }
        }
    }

    /**
     * Returns to Ready from whatever state is shown, including an Error or a NoInternetConnection
     * state with its retry.
     */
    fun dismissErrorDialog() {
        uiState = CoughUiState.Ready
    }

    fun dismissUsedGoogleProviderDialog() {
        savedStateHandle[USED_GOOGLE_PROVIDER_KEY] = null
    }

    fun dismissFacebookWarningDialog() {
        savedStateHandle[SHOW_FACEBOOK_WARNING_DIALOG_KEY] = false
    }

    /**
     * Loading is set before the connectivity check so the UI reacts immediately. When offline, the
     * state carries a retry lambda that calls this method again.
     */
    fun sendVerificationEmail() {
        uiState = CoughUiState.Loading

        viewModelScope.launch(exceptionHandler) {
            if (!isConnectionAvailable()) {
                uiState = CoughUiState.NoInternetConnection { sendVerificationEmail() }
                return@launch
            }

            // A signed-in user is required. Without one, the Throwable reaches exceptionHandler
            // and becomes an Error state.
            val firebaseUser =
                firebaseAuth.currentUser
                    ?: throw Throwable("Couldn't get user with email: ${emailValueState.value}")
            // The continue URL carries the stored email, percent-encoded by Uri.encode so
            // characters such as + or @ survive in the query. The package name is passed with
            // installIfNotAvailable set to true, and APP_VERSION_NAME as the minimum version.
            val actionCodeSettings =
                ActionCodeSettings.newBuilder()
                    .setUrl(VERIFICATION_EMAIL_LINK_PREFIX + Uri.encode(emailValueState.value))
                    .setAndroidPackageName(PACKAGE_NAME, true, APP_VERSION_NAME)
                    .build()

            firebaseUser
                .sendEmailVerification(actionCodeSettings)
                .await()

            logd(tag = TAG, message = "sendVerificationEmail to ${emailValueState.value}")
            uiState = CoughUiState.Ready
            // The countdown starts only after await confirms the email was sent. A failure skips
            // it and leaves the resend flag as it was.
            startResendEmailTimer()
        }
    }

    /**
     * Same Loading, connectivity and retry pattern as sendVerificationEmail, but this path needs
     * no signed-in user.
     */
    fun sendRecoveryEmail() {
        uiState = CoughUiState.Loading

        viewModelScope.launch(exceptionHandler) {
            if (!isConnectionAvailable()) {
                uiState = CoughUiState.NoInternetConnection { sendRecoveryEmail() }
                return@launch
            }

            // Built like the verification link, only with the recovery prefix.
            val actionCodeSettings =
                ActionCodeSettings.newBuilder()
                    .setUrl(RECOVERY_EMAIL_LINK_PREFIX + Uri.encode(emailValueState.value))
                    .setAndroidPackageName(PACKAGE_NAME, true, APP_VERSION_NAME)
                    .build()

            // The reset email goes to the typed address. The countdown below starts only if this
            // await succeeds.
            firebaseAuth
                .sendPasswordResetEmail(emailValueState.value, actionCodeSettings)
                .await()

            logd(tag = TAG, message = "sendRecoveryEmail to ${emailValueState.value}")
            uiState = CoughUiState.Ready
            startResendEmailTimer()
        }
    }

    /**
     * Picks sign-in or sign-up for the typed email based on the sign-in methods Firebase reports
     * for it.
     */
    fun checkIfUserWithEmailExists() {
        uiState = CoughUiState.Loading

        viewModelScope.launch(exceptionHandler) {
            if (!isConnectionAvailable()) {
                uiState = CoughUiState.NoInternetConnection { checkIfUserWithEmailExists() }
                return@launch
            }

            val signInMethods =
                firebaseAuth.fetchSignInMethodsForEmail(emailValueState.value).await().signInMethods
            logd(tag = TAG, message = "signInMethodsForEmail ${emailValueState.value}: $signInMethods")

            // A null list, as opposed to an empty one, is treated as a failure and reaches
            // exceptionHandler as an Error state.
            if (signInMethods == null) {
                throw Throwable("Couldn't identify email: ${emailValueState.value}")
            }

            // Password and name are cleared before any navigation, so the next screen opens with
            // empty fields.
            savedStateHandle[PASSWORD_VALUE_KEY] = ""
            savedStateHandle[NAME_VALUE_KEY] = ""
            uiState = CoughUiState.Ready
            // Only the first listed method counts. For example, ["password"] or ["facebook.com"]
            // leads to the sign-in screen, ["google.com"] stores the email for the Google dialog,
            // and [] leads to sign-up. Any other first provider does nothing beyond the Ready
            // state already set.
            if (signInMethods.isNotEmpty()) {
                when (signInMethods.first()) {
                    FacebookAuthProvider.PROVIDER_ID,
                    EmailAuthProvider.PROVIDER_ID,
                    -> navigationChannel.send(AuthLandingNavigationEvent.SignInNavigationEvent)
                    GoogleAuthProvider.PROVIDER_ID ->
                        savedStateHandle[USED_GOOGLE_PROVIDER_KEY] = emailValueState.value
                }
            } else {
                navigationChannel.send(AuthLandingNavigationEvent.SignUpNavigationEvent)
            }
        }
    }

    fun signInWithEmail() {
        uiState = CoughUiState.Loading

        viewModelScope.launch(exceptionHandler) {
            if (!isConnectionAvailable()) {
                uiState = CoughUiState.NoInternetConnection { signInWithEmail() }
                return@launch
            }

            val authResult =
                firebaseAuth
                    .signInWithEmailAndPassword(emailValueState.value, passwordValueState.value)
                    .await()

            // logd reads providerData.last(), so it relies on the user having at least one
            // provider entry.
            val firebaseUser = authResult.user ?: throw Throwable("Couldn't get user")
            logd(
                tag = TAG,
                message = "password user: ${firebaseUser.displayName}, email: ${firebaseUser.email}, " +
                    "emailVerified: ${firebaseUser.isEmailVerified}, " +
                    "phone: ${firebaseUser.phoneNumber}, provider: ${firebaseUser.providerData.last()?.providerId}",
            )

            // An unverified account never reaches completeLogin: the verify screen is requested
            // first, then a verification email is sent. sendVerificationEmail launches its own
            // coroutine, so this one ends right away.
            if (!firebaseUser.isEmailVerified) {
                navigationChannel.send(AuthNavigationEvent.VerifyEmailNavigationEvent)
                sendVerificationEmail()
                return@launch
            }

            // With a Facebook provider change pending, the stored Facebook token is linked to this
            // account and then the flag is cleared. A missing token aborts through
            // exceptionHandler before completeLogin is reached.
            if (sp.needChangeFacebookProvider) {
                val facebookProviderToken =
                    sp.facebookProviderToken
                        ?: throw Throwable("Couldn't get facebook token needed to link user")

                firebaseUser.linkWithCredential(FacebookAuthProvider.getCredential(facebookProviderToken)).await()
                sp.needChangeFacebookProvider = false
            }

            // isNewUser is false, so completeLogin logs a Login rather than a SignUp event.
            completeLogin(isNewUser = false, APP_VERSION_NAME)
        }
    }

    fun signUpWithEmail() {
        uiState = CoughUiState.Loading

        viewModelScope.launch(exceptionHandler) {
            if (!isConnectionAvailable()) {
                uiState = CoughUiState.NoInternetConnection { signUpWithEmail() }
                return@launch
            }

            // The normal path creates a new account. With a Facebook change pending, the email
            // credential is instead linked to the already signed-in user, and that counts as an
            // existing user, so isNewUser becomes false.
            var isNewUser = true
            val firebaseUser: FirebaseUser =
                if (!sp.needChangeFacebookProvider) {
                    firebaseAuth
                        .createUserWithEmailAndPassword(emailValueState.value, passwordValueState.value)
                        .await().user!!
                } else {
                    val credential = EmailAuthProvider.getCredential(emailValueState.value, passwordValueState.value)
                    val currentUser = firebaseAuth.currentUser!!
                    currentUser.linkWithCredential(credential).await()
                    sp.needChangeFacebookProvider = false
                    isNewUser = false
                    currentUser
                }

            // The display name comes from the name field and is applied on both paths, after
            // creation or linking.
            val request = UserProfileChangeRequest.Builder().setDisplayName(nameValueState.value).build()
            firebaseUser.updateProfile(request).await()

            logd(
                tag = TAG,
                message = "new password user: ${firebaseUser.displayName}, email: ${firebaseUser.email}, " +
                    "emailVerified: ${firebaseUser.isEmailVerified}, " +
                    "phone: ${firebaseUser.phoneNumber}, provider: ${firebaseUser.providerData.last()?.providerId}",
            )

            // completeLogin runs right away only when Firebase already reports the email as
            // verified. Otherwise the flow goes to the verify screen and sends a verification
            // email, as in signInWithEmail.
            if (firebaseUser.isEmailVerified) {
                completeLogin(isNewUser, APP_VERSION_NAME)
            } else {
                navigationChannel.send(AuthNavigationEvent.VerifyEmailNavigationEvent)
                sendVerificationEmail()
            }
        }
    }

    fun signInWithGoogle(signInOnly: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            if (!isConnectionAvailable()) {
                uiState = CoughUiState.NoInternetConnection { signInWithGoogle(signInOnly) }
                return@launch
            }

            // retrieveIdToken gets the Google ID token. Loading is set only after a token arrives,
            // so a cancelled picker leaves the earlier uiState untouched.
            val result = googleAuthUiClient.retrieveIdToken()
            result
                .onSuccess { idToken ->
                    uiState = CoughUiState.Loading
                    val credentials = GoogleAuthProvider.getCredential(idToken, null)
                    val isNewUser = signInWithCredentials(credentials, signInOnly)
                    completeLogin(isNewUser, APP_VERSION_NAME)
                }
                .onFailure { error ->
                    if (error is GetCredentialCancellationException) {
                        Log.w(TAG, "signInWithGoogle: user canceled account selection")
                        return@launch
                    }

                    throw error
                }
        }
    }

    /**
     * Returns the isNewUser value for completeLogin. With signInOnly set, or with no Facebook
     * change pending, it signs in and falls back to true when Firebase returns no additional user
     * info. Otherwise it links the credential to the current user, clears the flag and returns
     * false.
     */
    private suspend fun signInWithCredentials(
        newCredentials: AuthCredential,
        signInOnly: Boolean,
    ): Boolean {
        return if (signInOnly || !sp.needChangeFacebookProvider) {
            firebaseAuth
                .signInWithCredential(newCredentials)
                .await()
                .additionalUserInfo?.isNewUser ?: true
        } else {
            firebaseAuth.currentUser!!.linkWithCredential(newCredentials).await()
            sp.needChangeFacebookProvider = false
            false
        }
    }

    /**
     * The collection lasts as long as viewModelScope does. Each call starts one more collector on
     * the given CallbackManager.
     */
    fun subscribeForFacebookTokenUpdates(callbackManager: CallbackManager) {
        viewModelScope.launch(exceptionHandler) {
            facebookAuthUiClient.facebookTokenFlow(callbackManager).collect(FacebookTokenUpdatesCollector(this@AuthSharedViewModel))
        }
    }

    /**
     * Launches signInWithFacebookFlow with this instance's exceptionHandler, so anything it throws
     * ends as an Error state.
     */
    internal fun signInWithFacebook(token: String) {
        viewModelScope.launch(exceptionHandler) { signInWithFacebookFlow(token) }
    }

    /**
     * Sets Loading and finishes the login as an existing user with no Firebase call. Being
     * suspend, it must run inside a coroutine, as changeFacebookRemindLaterClicked does.
     */
    internal suspend fun continueWithFacebook() {
        uiState = CoughUiState.Loading
        completeLogin(isNewUser = false, APP_VERSION_NAME)
    }

    /**
     * With RECOVERY_EMAIL_TIME_IN_SECONDS at 180, the loop waits one second per step, so sending
     * is allowed again after about three minutes. The counter is then reset to 180 for the next
     * display.
     */
    private fun startResendEmailTimer() {
        resendEmailTimerJob?.cancel()
        resendEmailTimerJob =
            viewModelScope.launch {
                savedStateHandle[ALLOW_SEND_RECOVERY_EMAIL_KEY] = false
                savedStateHandle[RESEND_RECOVERY_EMAIL_TIMER_KEY] = RECOVERY_EMAIL_TIME_IN_SECONDS

                // The loop reads back the value it just wrote, so the counter goes 180, 179, …, 1,
                // 0, and the loop exits after the write that reaches 0.
                while (resendEmailTimerValueState.value > 0) {
                    delay(1_000)
                    savedStateHandle[RESEND_RECOVERY_EMAIL_TIMER_KEY] = resendEmailTimerValueState.value - 1
                }

                savedStateHandle[ALLOW_SEND_RECOVERY_EMAIL_KEY] = true
                savedStateHandle[RESEND_RECOVERY_EMAIL_TIMER_KEY] = RECOVERY_EMAIL_TIME_IN_SECONDS
            }
    }

    /**
     * reload refreshes isEmailVerified from the server. Nothing else happens while no user is
     * signed in or the email is still unverified.
     */
    fun checkIfEmailIfVerified() {
        viewModelScope.launch(exceptionHandler) {
            firebaseAuth.currentUser?.reload()?.await()
            val user = firebaseAuth.currentUser ?: return@launch

            logd(tag = "AuthViewModel", message = "checkIfEmailIfVerified for user: ${user.email}, verified: ${user.isEmailVerified}")
            if (!user.isEmailVerified) return@launch

            // Loading is set only once verification is confirmed, so repeated checks on an
            // unverified account leave the UI as it is.
            uiState = CoughUiState.Loading

            // Same pending Facebook link as in signInWithEmail, done before completeLogin so the
            // user ends up with both providers.
            if (sp.needChangeFacebookProvider) {
                val facebookProviderToken =
                    sp.facebookProviderToken ?: throw Throwable("Couldn't get facebook token needed to link user")

                user.linkWithCredential(FacebookAuthProvider.getCredential(facebookProviderToken)).await()
                sp.needChangeFacebookProvider = false
            }

            completeLogin(isNewUser = false, APP_VERSION_NAME)
        }
    }

    private suspend fun completeLogin(
        isNewUser: Boolean,
        versionName: String,
    ) {
        // Everything below runs on Dispatchers.Default, including the uiState writes and channel
        // sends.
        withContext(Dispatchers.Default) {
            logAnalyticsSignInEvents(isNewUser)

            // These four use cases run one after another and their results are ignored. A failure
            // in any of them does not stop the login unless it throws.
            updateAnalyticsUserDataUseCase.execute(UpdateAnalyticsUserDataUseCase.AnalyticsUserDataParams)
            checkDeviceIdUseCase.execute(UseCase.EmptyParams)
            syncStreakDataUseCase.execute(UseCase.EmptyParams)
            updateTotalTimeTrackedUseCase.execute(UseCase.EmptyParams)

            // listOf evaluates both updates eagerly and in order before partition splits them. For
            // example, [Success, Error] becomes ([Success], [Error]), and the second list holds
            // the failures.
            val updateUserResult = listOf(
                userRepository.updateUserTimezoneId(),
                userRepository.setAppVersion(versionName),
            ).partition { it is Result.Success }

            val startTime = System.currentTimeMillis()
            // A failed user update skips the rest but still logs the elapsed time
            run {
                if (updateUserResult.second.isNotEmpty()) {
                    // Only the first failure is reported. If its exception has no message, uiState
                    // is left unchanged and the rest is still skipped.
                    val error = updateUserResult.second.first() as Result.Error
                    error.exception.message?.let { uiState = CoughUiState.Error(it) }
                    return@run
                }

                // If getUser fails, the purchases login and the local initialisation are skipped,
                // but the navigation below still runs.
                val userResult = userRepository.getUser()
                if (userResult is Result.Success) {
                    val purchasesResult = signInPurchases(userResult.data)
                    if (purchasesResult is Result.Error) {
                        val exception = purchasesResult.exception
                        // Purchases errors with ReceiptAlreadyInUseError or StoreProblemError are
                        // tolerated and the flow continues. Every other error, including
                        // non-purchases exceptions, stops the login with an Error state, or with
                        // uiState unchanged when the exception has no message.
                        if (
                            exception !is PurchasesException
                            || (
                                exception.code != PurchasesErrorCode.ReceiptAlreadyInUseError
                                    && exception.code != PurchasesErrorCode.StoreProblemError
                                )
                        ) {
                            exception.message?.let { uiState = CoughUiState.Error(it) }
                            // return@withContext leaves completeLogin entirely, so the
                            // elapsed-time log after the run block is not written on this path.
                            return@withContext
                        }
                    }
                    initProgressiveOnBoarding(userResult.data)
                    initAchievements(userResult.data)
                    initPaymentReminderNotification()
                }

                // An onboarding step list that fails to load is treated as empty, so the flow
                // falls through to the subscription check.
                val isNextStepAllowed = isNextStepAllowedBySubscriptionUseCase.execute(UseCase.EmptyParams)
                val onBoardingSteps = when (val result = getOnboardingStepsUseCase.execute(UseCase.EmptyParams)) {
                    is Result.Error -> emptyList<OnboardingPageType>()
                    is Result.Success -> result.data
                }

                // Checked before isUserLogged is set to true below, so the event is logged only
                // when the flag was already true as this login finished.
                if (sp.isUserLogged) analyticsHelper.logEvent(AnalyticEvent.Anonymous.DemoModeSignUp)

                if (userResult is Result.Success) {
                    sp.isUserLogged = true
                    // isNullOrFalse maps a null rateAppShowed to false, so only an explicit true
                    // sets the local flag.
                    sp.isRateAppShowed = !userResult.data.rateAppShowed.isNullOrFalse()
                    sp.appVersionCode = APP_VERSION_CODE
                    sp.isCountMeInPremiumTransition = userResult.data.userPremiumTransition.isCountMeInPremiumTransition
                }

                // Onboarding takes priority over the dashboard. With no steps and the subscription
                // check returning false, no navigation is sent and the screen just returns to
                // Ready.
                if (onBoardingSteps.isNotEmpty()) {
                    navigationChannel.send(AuthNavigationEvent.OnBoardingNavigationEvent(onBoardingSteps.map { it.toUIModel() }))
                } else if (isNextStepAllowed) {
                    navigationChannel.send(AuthNavigationEvent.DashboardNavigationEvent)
                }
                uiState = CoughUiState.Ready
            }
            val stopTime = System.currentTimeMillis()
            logd("WelcomeViewModel last block time = ${stopTime - startTime}ms")
        }
    }

    /**
     * Configures the purchases SDK for the user id, logs in only when the SDK's current app user
     * id differs, then syncs purchases. Any Exception is logged and returned as Result.Error for
     * completeLogin to filter by error code.
     */
    private suspend fun signInPurchases(data: UserDTO): Result<Unit> {
        return try {
            purchaseConfigurator.configureWithUserId(data.userId)
            purchaseConfigurator.configureAnalytics()

            if (Purchases.sharedInstance.appUserID != data.userId) {
                val signInPurchasesResult = Purchases.sharedInstance.awaitLogIn(data.userId)
                logd(tag = "AuthViewModel", message = "signInPurchasesResult = $signInPurchasesResult")
            }
            logd(tag = "AuthViewModel", message = "appUserID = ${Purchases.sharedInstance.appUserID}")
            Purchases.sharedInstance.awaitSyncPurchases()
            Result.Success(Unit)
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
    }

    /**
     * True unless the connectivity status reports disconnected.
     */
    internal suspend fun isConnectionAvailable() = connectivityManager.getConnectionStatusAsync().isDisconnected().not()

    private fun logAnalyticsSignInEvents(isNewUser: Boolean) {
        if (isNewUser) {
            analyticsHelper.logEvent(AnalyticEvent.SignUp)
        } else {
            analyticsHelper.logEvent(AnalyticEvent.Login)
        }
    }

    private suspend fun initPaymentReminderNotification() {
        trialReminderSchedulerUseCase.execute(UseCase.EmptyParams)
    }

    /**
     * The preference is written only when the user has a last reached achievement; otherwise it
     * keeps its current value.
     */
    private fun initAchievements(data: UserDTO) {
        data.getLastReachedAchievement()?.let { achievementsPreferences.setLastUserAchievement(it) }
    }

    /**
     * Each tutorial flag is set from the server record, true or false, overwriting whatever the
     * device held before.
     */
    private fun initProgressiveOnBoarding(user: UserDTO) {
        progressiveOnBoardingPreferences.setPauseTutorialWasShown(
            user.isProgressiveOnBoardingPassed(OnBoarding.ProgressiveOnBoardingType.PauseTutorialType.key))
        progressiveOnBoardingPreferences.setStreaksTutorialCompleted(
            user.isProgressiveOnBoardingPassed(OnBoarding.ProgressiveOnBoardingType.StreakTutorialType.key))
        progressiveOnBoardingPreferences.setVideoTutorialTourShown(
            user.isProgressiveOnBoardingPassed(OnBoarding.ProgressiveOnBoardingType.VideoTourTutorialType.key))
    }

    /**
     * Sets Loading before checking connectivity. When offline, it offers a retry that calls logout
     * again; otherwise it returns to Ready after the use case finishes.
     */
    fun logout() {
        viewModelScope.launch {
            uiState = CoughUiState.Loading
            if (connectivityManager.getConnectionStatusAsync().isDisconnected()) {
                uiState = CoughUiState.NoInternetConnection { logout() }
                return@launch
            }
            logoutUseCase.execute(UseCase.EmptyParams)
            uiState = CoughUiState.Ready
        }
    }

    /**
     * Stops the resend countdown when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        resendEmailTimerJob?.cancel()
    }

    /**
     * The analytics event is logged before the send, and the send suspends until the screen
     * collects the navigation event.
     */
    fun navigateToFacebookScreen() {
        viewModelScope.launch {
            analyticsHelper.logEvent(AnalyticEvent.Auth.SignInAnotherMethodClick)
            navigationChannel.send(AuthLandingNavigationEvent.FacebookNavigationEvent)
        }
    }

    fun facebookScreenDisplayed() {
        analyticsHelper.logEvent(AnalyticEvent.Auth.SignInFacebookScreenView)
    }

    fun facebookScreenButtonClicked() {
        analyticsHelper.logEvent(AnalyticEvent.Auth.SignInFacebookClicked)
    }

    fun verifyEmailScreenDisplayed() {
        analyticsHelper.logEvent(AnalyticEvent.Auth.VerifyYourEmailView)
    }

    fun wantToUserAnotherEmailClicked() {
        analyticsHelper.logEvent(AnalyticEvent.Auth.VerifyYourEmailAnotherEmailClick)
    }

    fun verifyEmailResentEmailClicked() {
        analyticsHelper.logEvent(AnalyticEvent.Auth.VerifyYourEmailResendEmailClick)
    }

    fun forgotPasswordScreenDisplayed() {
        analyticsHelper.logEvent(AnalyticEvent.Auth.ForgotPasswordView)
    }

    fun forgotPasswordSendEmailClicked() {
        analyticsHelper.logEvent(AnalyticEvent.Auth.ForgotPasswordSendRecoveryEmailClick)
    }

    fun forgotPasswordResendEmailClicked() {
        analyticsHelper.logEvent(AnalyticEvent.Auth.ForgotPasswordResendEmailClick)
    }

    fun forgotPasswordClicked() {
        viewModelScope.launch {
            analyticsHelper.logEvent(AnalyticEvent.Auth.ForgotPasswordClick)
            // Sent after the click is logged, with the same one-shot delivery as every other
            // navigation event.
            navigationChannel.send(AuthSignInNavigationEvent.ForgotPasswordNavigationEvent)
        }
    }

    fun changeFacebookScreenDisplayed() {
        analyticsHelper.logEvent(AnalyticEvent.Auth.ChangeSignInMethodView)
    }

    fun changeFacebookSignInMethodClicked() {
        analyticsHelper.logEvent(AnalyticEvent.Auth.ChangeSignInMethodClick)
    }

    /**
     * Runs in order: the data update completes, the click is logged, and then the login finishes
     * as an existing user through continueWithFacebook.
     */
    fun changeFacebookRemindLaterClicked() {
        viewModelScope.launch {
            // Stores the current time as the moment the notice was last shown and counts it.
            userRepository.updateFacebookDeprecationData(ChangeFacebookRemindLaterTransform)
            analyticsHelper.logEvent(AnalyticEvent.Auth.ChangeSignInMethodRemindLaterClick)
            continueWithFacebook()
        }
    }

    companion object {
        val TAG = "AuthSharedViewModel"

        private const val EMAIL_VALUE_KEY = "email_value_key"
        private const val PASSWORD_VALUE_KEY = "password_value_key"
        private const val NAME_VALUE_KEY = "name_value_key"
        private const val EMAIL_IS_VALID_KEY = "email_is_valid_key"
        private const val ALLOW_SEND_RECOVERY_EMAIL_KEY = "allow_send_recovery_email_key"
        private const val RESEND_RECOVERY_EMAIL_TIMER_KEY = "resend_recovery_email_timer_key"
        private const val SHOW_FACEBOOK_WARNING_DIALOG_KEY = "show_facebook_warning_dialog_key"
        private const val USED_GOOGLE_PROVIDER_KEY = "used_google_provider_key"

        /**
         * Length of the resend countdown in seconds. It is also the value the timer flow starts at
         * and is reset to after each run.
         */
        private const val RECOVERY_EMAIL_TIME_IN_SECONDS: Long = 180
        private const val RECOVERY_EMAIL_LINK_PREFIX = "https://auth.example/reset_password/?email="
        private const val VERIFICATION_EMAIL_LINK_PREFIX = "https://auth.example/verify_email/?email="
        private const val PACKAGE_NAME = "com.dradavia"
        /**
         * Upper bound on the display name, applied by nameValueChanged with take.
         */
        private const val NAME_MAX_LENGTH = 50
        /**
         * Passed to completeLogin and used as the minimum version in both email action links.
         */
        private const val APP_VERSION_NAME = "ac2.5.0(13)"
        /**
         * Written to the appVersionCode preference once the user record has loaded in
         * completeLogin.
         */
        private const val APP_VERSION_CODE = 170896195
    }
}
