// Stand-in for hilt-navigation-fragment (not served): hiltNavGraphViewModels on the served
// navigation-fragment navGraphViewModels and hilt-navigation's HiltViewModelFactory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) {
        HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry(navGraphId))
    }
