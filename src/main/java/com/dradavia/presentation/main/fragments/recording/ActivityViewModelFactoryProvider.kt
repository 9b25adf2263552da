/*
 * Returns the host activity's default ViewModel factory, so activity-scoped ViewModels are built
 * the way the activity builds them.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
