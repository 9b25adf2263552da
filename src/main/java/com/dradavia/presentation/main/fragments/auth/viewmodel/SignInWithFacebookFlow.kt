/*
 * Signs a user in to Firebase with a Facebook access token and decides where the auth flow goes
 * next. It shows Loading, stops with a retryable no-internet state when offline, and otherwise
 * signs in with the credential. A new Facebook account is deleted and flagged for a warning
 * dialog. An existing account either continues or is routed to a provider change, depending on
 * isFacebookOnlyUser and the stored notification count.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.dradavia.domain.Result
import com.dradavia.presentation.compose.CoughUiState
import com.dradavia.presentation.main.fragments.auth.AuthNavigationEvent
import com.dradavia.presentation.main.fragments.auth.GlobalAuthNavigationEvent
import com.dradavia.util.extension.getOrNull
import com.dradavia.util.extension.logd
import kotlinx.coroutines.tasks.await

internal suspend fun AuthSharedViewModel.signInWithFacebookFlow(token: String) {
    val facebookCredential: AuthCredential = FacebookAuthProvider.getCredential(token)
    uiState = CoughUiState.Loading
    if (isConnectionAvailable().not()) {
        // The retry action carries the same token, so retrying calls signInWithFacebook with it.
        uiState = CoughUiState.NoInternetConnection(SignInWithFacebookAction(this, token))
        return
    }
    val authResult = firebaseAuth.signInWithCredential(facebookCredential).await()
    val user = authResult.user
    // When additionalUserInfo is missing, the user counts as new, which leads to the delete branch
    // below.
    val isNewFacebookUser = authResult.additionalUserInfo?.isNewUser ?: true

    logd("AuthSharedViewModel", "is new facebook user: ${authResult.additionalUserInfo?.isNewUser}")

    user ?: throw Throwable("Couldn't get user")
    val displayName = user.displayName
    val email = user.email
    val emailVerified = user.isEmailVerified
    val phone = user.phoneNumber
    val providerId = user.providerData.last()?.providerId
    logd(
        "AuthSharedViewModel",
        "facebook user: $displayName, email: $email, emailVerified: $emailVerified, phone: $phone, provider: $providerId"
    )

    if (isNewFacebookUser) {
        uiState = CoughUiState.Ready
        // Uses the same key string as SHOW_FACEBOOK_WARNING_DIALOG_KEY, and sets it before the
        // delete so the flag is stored even if the delete throws.
        savedStateHandle["show_facebook_warning_dialog_key"] = true
        user.delete().await()
        logd("AuthSharedViewModel", "send request to delete facebook user")
        return
    }

    uiState = CoughUiState.Ready
    val isFacebookOnlyUser = authRepository.isFacebookOnlyUser().getOrNull()
    // Any result other than a definite false takes the provider-change branch, including null from
    // getOrNull.
    if (isFacebookOnlyUser != false) {
        val getUserResult = userRepository.getUser()
        when (getUserResult) {
            is Result.Success -> {
                // trigger change provider logic
                sp.needChangeFacebookProvider = true
                // A count of 2 or more sends the global dialog event; a count of 0 or 1 opens the
                // change-provider screen.
                if (getUserResult.data.facebookDeprecationData.notificationsCount >= 2) {
                    // show global facebook deprecation dialog
                    navigationChannel.send(GlobalAuthNavigationEvent)
                } else {
                    // let user add the provider
                    navigationChannel.send(AuthNavigationEvent.ChangeFacebookProviderNavigationEvent)
                }
                return
            }
            is Result.Error -> {
                // Signs out before rethrowing, so a failed lookup does not leave the Firebase
                // session signed in.
                firebaseAuth.signOut()
                throw getUserResult.exception
            }
        }
    } else {
        // Resets the flag here, so a value left from an earlier run does not trigger a provider
        // change.
        sp.needChangeFacebookProvider = false
        continueWithFacebook()
    }
}
