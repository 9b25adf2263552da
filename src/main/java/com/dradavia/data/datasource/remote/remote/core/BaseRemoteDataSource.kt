/*
 * Base for remote data sources that exposes the signed-in Firebase user's id, either read on
 * demand or as a flow that emits on every auth-state change.
 */
package com.dradavia.data.datasource.remote.remote.core

import com.google.firebase.auth.FirebaseAuth
import com.dradavia.exception.error.Exceptions
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

abstract class BaseRemoteDataSource {
    /**
     * Obtained eagerly when a subclass is constructed, and shared by userId and the change flow.
     */
    protected val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * @throws Exceptions.NoUserIdException if there is no user currently authenticated.
     */
    @get:Throws(Exceptions.NoUserIdException::class)
    val userId: String get() = firebaseAuth.currentUser?.uid ?: throw Exceptions.NoUserIdException()

    protected fun getUserIdChangeFlow(): Flow<String?> = callbackFlow {
        // Sends the current uid, or null after sign-out; trySend drops the value instead of
        // suspending if the buffer is full.
        val callback = FirebaseAuth.AuthStateListener { firebaseAuth ->
            trySend(firebaseAuth.currentUser?.uid)
        }

        firebaseAuth.addAuthStateListener(callback)

        // Runs when collection is cancelled, detaching the listener so it does not outlive the
        // flow.
        awaitClose {
            firebaseAuth.removeAuthStateListener(callback)
        }
    }
}
