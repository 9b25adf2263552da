/*
 * Returns the store of the lazily resolved owner; the first call triggers the owner's resolution.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
