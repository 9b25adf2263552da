// Stand-in for Firebase Auth (not served): accounts kept in memory, signed in for real by e-mail and
// password, custom token (StandInTokens), Google/Facebook tokens (StandInTokens.providerToken) or
// anonymously. Results are completed play-services Tasks; failures are FirebaseExceptions whose message
// ends in Firebase's error code. Mails are not sent but recorded in sentEmails.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    /** A mail the real service would send: mode VERIFY_EMAIL or PASSWORD_RESET, with its code. */
    data class SentEmail(val mode: String, val email: String, val actionUrl: String?, val oobCode: String)

    internal class Account(val uid: String) {
        val creationTimestamp = System.currentTimeMillis()
        var email: String? = null
        var password: String? = null
        var displayName: String? = null
        var emailVerified = false
        var anonymous = false
        var deleted = false
        val providers = LinkedHashMap<String, String>() // provider id -> the account's id there
    }

    private val accounts = LinkedHashMap<String, Account>()
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()
    private val codes = HashMap<String, SentEmail>()
    val sentEmails = CopyOnWriteArrayList<SentEmail>()

    var currentUser: FirebaseUser? = null
        private set

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        // The listener hears the current state at once, on the caller's thread and inside this
        // call; Firebase posts that first call to the main thread.
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    fun signOut() {
        currentUser = null
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    /**
     * Each call makes a new anonymous account, even when an anonymous user is already signed in;
     * Firebase hands back that signed-in user instead.
     */
    @Synchronized
    fun signInAnonymously(): Task<AuthResult> = signIn(newAccount(UUID.randomUUID().toString()).apply { anonymous = true }, true, null)

    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        checkNewPassword(email, password)?.let { return it }
        val account = newAccount(UUID.randomUUID().toString()).apply {
            this.email = email
            this.password = password
            providers[EmailAuthProvider.PROVIDER_ID] = email
        }
        return signIn(account, true, EmailAuthProvider.PROVIDER_ID)
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = byEmail(email) ?: return failure("ERROR_USER_NOT_FOUND", "There is no user record for this e-mail.")
        if (account.password == null || account.password != password) {
            return failure("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.")
        }
        return signIn(account, false, EmailAuthProvider.PROVIDER_ID)
    }

    @Synchronized
    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val (uid, claims) = StandInTokens.redeemCustomToken(token)
            ?: return failure("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect.")
        val existing = accounts[uid]?.takeUnless { it.deleted }
        if (claims.isNotEmpty()) StandInTokens.setCustomClaims(uid, StandInTokens.customClaims(uid) + claims)
        return signIn(existing ?: newAccount(uid), existing == null, null)
    }

    @Synchronized
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential is EmailCredential) return signInWithEmailAndPassword(credential.email, credential.password)
        val providerId = credential.provider
        val external = StandInTokens.providerAccount(providerId, (credential as ProviderCredential).token)
            ?: return failure("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired.")
        val externalId = external.email ?: credential.token!!
        holderOf(providerId, externalId)?.let { return signIn(it, false, providerId) }
        val sameEmail = external.email?.let { byEmail(it) }
        if (sameEmail != null) {
            // Google vouches for the address, so it joins the account; other providers collide.
            if (providerId != GoogleAuthProvider.PROVIDER_ID) {
                return failure(
                    "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                    "An account already exists with the same email address but different sign-in credentials.",
                )
            }
            sameEmail.providers[providerId] = externalId
            sameEmail.emailVerified = true
            return signIn(sameEmail, false, providerId)
        }
        val account = newAccount(UUID.randomUUID().toString()).apply {
            email = external.email
            displayName = external.displayName
            emailVerified = providerId == GoogleAuthProvider.PROVIDER_ID
            providers[providerId] = externalId
        }
        return signIn(account, true, providerId)
    }

    @Synchronized
    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> =
        Tasks.forResult(SignInMethodQueryResult(byEmail(email)?.providers?.keys?.toList().orEmpty()))

    @Synchronized
    fun sendPasswordResetEmail(email: String, actionCodeSettings: ActionCodeSettings): Task<Void> {
        val account = byEmail(email) ?: return failure("ERROR_USER_NOT_FOUND", "There is no user record for this e-mail.")
        record("PASSWORD_RESET", account.email!!, actionCodeSettings.url)
        return Tasks.forResult(null)
    }

    /** What opening a verification link does. */
    @Synchronized
    fun applyActionCode(code: String): Task<Void> {
        // Codes here never expire and are consumed only on use; real action codes also lapse after
        // a time.
        val mail = codes[code]?.takeIf { it.mode == "VERIFY_EMAIL" }
            ?: return failure("ERROR_INVALID_ACTION_CODE", "The action code is invalid.")
        codes -= code
        byEmail(mail.email)?.emailVerified = true
        return Tasks.forResult(null)
    }

    /** What the password-reset page does with the code of a reset mail. */
    @Synchronized
    fun confirmPasswordReset(code: String, newPassword: String): Task<Void> {
        val mail = codes[code]?.takeIf { it.mode == "PASSWORD_RESET" }
            ?: return failure("ERROR_INVALID_ACTION_CODE", "The action code is invalid.")
        if (newPassword.length < 6) return failure("ERROR_WEAK_PASSWORD", "The given password is invalid.")
        codes -= code
        byEmail(mail.email)?.apply {
            password = newPassword
            providers[EmailAuthProvider.PROVIDER_ID] = email!!
        }
        return Tasks.forResult(null)
    }

    @Synchronized
    internal fun link(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> {
        val account = user.account
        if (account.deleted) return failure("ERROR_USER_NOT_FOUND", "The user may have been deleted.")
        if (account.providers.containsKey(credential.provider)) {
            return failure("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider.")
        }
        if (credential is EmailCredential) {
            if (byEmail(credential.email).let { it != null && it !== account }) {
                return failure("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
            }
            if (credential.password.length < 6) return failure("ERROR_WEAK_PASSWORD", "The given password is invalid.")
            if (account.email != credential.email) account.emailVerified = false
            account.email = credential.email
            account.password = credential.password
            account.providers[EmailAuthProvider.PROVIDER_ID] = credential.email
        } else {
            val external = StandInTokens.providerAccount(credential.provider, (credential as ProviderCredential).token)
                ?: return failure("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired.")
            val externalId = external.email ?: credential.token!!
            if (holderOf(credential.provider, externalId) != null) {
                return failure("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account.")
            }
            account.providers[credential.provider] = externalId
            if (account.email == null) account.email = external.email
            if (account.displayName == null) account.displayName = external.displayName
        }
        account.anonymous = false
        user.refresh()
        return Tasks.forResult(AuthResult(user, AdditionalUserInfo(false, credential.provider)))
    }

    @Synchronized
    internal fun sendVerification(account: Account, actionCodeSettings: ActionCodeSettings): Task<Void> {
        val email = account.email ?: return failure("ERROR_INVALID_EMAIL", "The user has no e-mail address.")
        record("VERIFY_EMAIL", email, actionCodeSettings.url)
        return Tasks.forResult(null)
    }

    @Synchronized
    internal fun delete(account: Account): Task<Void> {
        // Deletion never asks for a recent sign-in, unlike Firebase, which can fail with
        // ERROR_REQUIRES_RECENT_LOGIN.
        account.deleted = true
        accounts -= account.uid
        if (currentUser?.account === account) signOut()
        return Tasks.forResult(null)
    }

    private fun record(mode: String, email: String, actionUrl: String?) {
        val mail = SentEmail(mode, email, actionUrl, UUID.randomUUID().toString())
        codes[mail.oobCode] = mail
        sentEmails += mail
    }

    private fun checkNewPassword(email: String, password: String): Task<AuthResult>? = when {
        !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> failure("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
        password.length < 6 -> failure("ERROR_WEAK_PASSWORD", "The given password is invalid.")
        byEmail(email) != null -> failure("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
        else -> null
    }

    private fun newAccount(uid: String) = Account(uid).also { accounts[uid] = it }

    private fun byEmail(email: String) = accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    private fun holderOf(providerId: String, externalId: String) =
        accounts.values.firstOrNull { it.providers[providerId] == externalId }

    private fun signIn(account: Account, isNewUser: Boolean, providerId: String?): Task<AuthResult> {
        val user = FirebaseUser(this, account)
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
        return Tasks.forResult(AuthResult(user, AdditionalUserInfo(isNewUser, providerId)))
    }

    companion object {
        /**
         * Firebase keeps one instance per FirebaseApp and throws when the default app is missing;
         * this one needs no FirebaseApp.
         */
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class AuthResult internal constructor(val user: FirebaseUser?, val additionalUserInfo: AdditionalUserInfo?)

class AdditionalUserInfo internal constructor(val isNewUser: Boolean, val providerId: String?)

class SignInMethodQueryResult internal constructor(val signInMethods: List<String>?)

/**
 * Every failure is a plain FirebaseException with the code in brackets at the end of its message,
 * where Firebase throws FirebaseAuthException subclasses whose errorCode holds the code; for
 * example, a wrong password ends in "[ERROR_WRONG_PASSWORD]".
 */
internal fun <T> failure(code: String, message: String): Task<T> = Tasks.forException(FirebaseException("$message [$code]"))
