/*
 * Picks the ViewModel factory for a lazily resolved owner and falls back to the fragment's own
 * factory.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * If the owner has no default factory, for example a bare ViewModelStoreOwner, the fragment's
     * factory is used; reading value initializes the lazy owner.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        (
                ownerDelegate.value as? HasDefaultViewModelProviderFactory
                )?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
