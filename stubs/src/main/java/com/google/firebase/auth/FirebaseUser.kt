// Stand-in for Firebase Auth's user (not served): a signed-in account of the FirebaseAuth stand-in, read
// as of the last sign-in or reload(), with ID tokens from StandInTokens carrying the account's claims.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val auth: FirebaseAuth, internal val account: FirebaseAuth.Account) {
    val uid: String get() = account.uid
    val phoneNumber: String? get() = null
    val metadata: FirebaseUserMetadata get() = FirebaseUserMetadata(account.creationTimestamp)

    var email: String? = null
        private set
    var displayName: String? = null
        private set
    var isEmailVerified = false
        private set
    var isAnonymous = false
        private set
    var providerData: List<UserInfo> = emptyList()
        private set

    private var token: GetTokenResult? = null

    init {
        refresh()
    }

    internal fun refresh() {
        email = account.email
        displayName = account.displayName
        isEmailVerified = account.emailVerified
        isAnonymous = account.anonymous
        providerData = listOf(UserInfo("firebase", uid, email)) + account.providers.map { (id, externalId) -> UserInfo(id, externalId, email) }
    }

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (account.deleted) return failure("ERROR_USER_NOT_FOUND", "The user may have been deleted.")
        val cached = token
        // The cached token never expires here, while a real ID token lapses after an hour and is
        // then refreshed.
        if (cached != null && !forceRefresh) return Tasks.forResult(cached)
        val claims = StandInTokens.customClaims(uid)
        // The claims are only the custom ones plus uid, without standard claims such as iss, aud
        // or exp.
        return Tasks.forResult(GetTokenResult(StandInTokens.idToken(uid, claims), claims + ("uid" to uid)).also { token = it })
    }

    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = auth.link(this, credential)

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        if (account.deleted) return failure("ERROR_USER_NOT_FOUND", "The user may have been deleted.")
        account.displayName = request.displayName
        refresh()
        return Tasks.forResult(null)
    }

    fun sendEmailVerification(actionCodeSettings: ActionCodeSettings): Task<Void> = auth.sendVerification(account, actionCodeSettings)

    fun reload(): Task<Void> {
        if (account.deleted) return failure("ERROR_USER_NOT_FOUND", "The user may have been deleted.")
        refresh()
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> = auth.delete(account)
}

class UserInfo internal constructor(val providerId: String, val uid: String, val email: String?)

class FirebaseUserMetadata internal constructor(val creationTimestamp: Long)

class GetTokenResult internal constructor(val token: String?, val claims: Map<String, Any?>)
