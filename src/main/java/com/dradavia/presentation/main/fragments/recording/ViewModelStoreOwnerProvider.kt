/*
 * Wraps an owner producer in a named function type; each call runs the producer again.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
