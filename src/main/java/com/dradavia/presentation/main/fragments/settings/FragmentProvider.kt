/*
 * Wraps one fixed fragment as a zero-argument producer that returns that same instance on every
 * call.
 */
package com.dradavia.presentation.main.fragments.settings

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
