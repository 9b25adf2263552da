/*
 * Chooses CreationExtras for a ViewModel whose owner is resolved lazily, falling back step by
 * step.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Order: the explicit producer, then the owner's defaults if it offers a default factory, else
     * Empty; reading ownerDelegate.value forces the lazy owner.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (
                    ownerDelegate.value as? HasDefaultViewModelProviderFactory
                    )?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
