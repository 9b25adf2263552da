/*
 * Returns the view model store of a lazily resolved owner, which is created on the first call and
 * reused afterward.
 */
package com.dradavia.presentation.main.fragments.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
