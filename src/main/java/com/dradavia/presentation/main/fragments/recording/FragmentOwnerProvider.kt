/*
 * Returns the same fragment every time, usable as a ViewModelStoreOwner producer.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
