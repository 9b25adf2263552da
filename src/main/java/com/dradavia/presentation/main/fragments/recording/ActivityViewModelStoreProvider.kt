/*
 * Exposes the host activity's ViewModelStore, so ViewModels requested through it are shared at
 * activity scope.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * Looked up again on each call, and fails if the fragment is detached.
     */
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
