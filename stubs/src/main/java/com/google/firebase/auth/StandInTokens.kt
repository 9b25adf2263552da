// Stand-in for the token side of Firebase Auth (not served): ID tokens, custom tokens and custom
// claims, kept in memory as opaque random strings. The Auth stand-in and the backend stand-in share it.
package com.google.firebase.auth

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object StandInTokens {
    private val idTokens = ConcurrentHashMap<String, Map<String, Any?>>()
    private val customTokens = ConcurrentHashMap<String, Pair<String, Map<String, Any?>>>()
    private val customClaims = ConcurrentHashMap<String, Map<String, Any?>>()
    private val providerTokens = ConcurrentHashMap<String, ProviderAccount>()

    /** An account at a sign-in provider (Google, Facebook) that one of its tokens stands for. */
    data class ProviderAccount(val providerId: String, val email: String?, val displayName: String?)

    /**
     * Unlike real ID tokens, which are signed JWTs with an expiry, these carry nothing and never
     * expire.
     */
    private fun mint() = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")

    /** An ID token for uid carrying claims (plus "uid"), as getIdToken hands it out. */
    fun idToken(uid: String, claims: Map<String, Any?>): String =
        mint().also { idTokens[it] = claims + ("uid" to uid) }

    /** The claims of an ID token handed out here, including "uid"; null for an unknown token. */
    fun verifyIdToken(token: String): Map<String, Any?>? = idTokens[token]

    /** A custom token for uid, as the backend mints it; signInWithCustomToken accepts only these. */
    fun customToken(uid: String, claims: Map<String, Any?> = emptyMap()): String =
        mint().also { customTokens[it] = uid to claims }

    /** Sets the custom claims of uid; they show up in the ID tokens minted after this. */
    fun setCustomClaims(uid: String, claims: Map<String, Any?>) {
        customClaims[uid] = claims
    }

    /** A token of a sign-in provider (Google ID token, Facebook access token) for an account there. */
    fun providerToken(providerId: String, email: String?, displayName: String?): String =
        mint().also { providerTokens[it] = ProviderAccount(providerId, email, displayName) }

    internal fun customClaims(uid: String): Map<String, Any?> = customClaims[uid].orEmpty()

    /**
     * A custom token can be redeemed any number of times; a real one expires an hour after
     * minting.
     */
    internal fun redeemCustomToken(token: String): Pair<String, Map<String, Any?>>? = customTokens[token]

    internal fun providerAccount(providerId: String, token: String?): ProviderAccount? =
        token?.let { providerTokens[it] }?.takeIf { it.providerId == providerId }
}
