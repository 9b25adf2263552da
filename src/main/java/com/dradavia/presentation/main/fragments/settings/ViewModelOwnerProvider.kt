/*
 * Zero-argument producer that defers to the given owner producer and calls it again on every
 * invoke.
 */
package com.dradavia.presentation.main.fragments.settings

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
