/*
 * Gives an onboarding page a navigation listener while it is attached. The hosting context is
 * checked first, then the parent fragment, and attaching throws if neither implements the
 * interface. Detaching clears the listener.
 */
package com.dradavia.presentation.main.fragments.onboarding

import android.content.Context
import androidx.annotation.LayoutRes
import com.dradavia.presentation.core.BaseFragment

abstract class BaseOnBoardingFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    var onBoardingNavigationListener: OnBoardingNavigationListener? = null
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onBoardingNavigationListener = context as? OnBoardingNavigationListener
            ?: (parentFragment as? OnBoardingNavigationListener)
            ?: throw IllegalStateException(
                "context(${context}) or parentFragment(${parentFragment}) must implement ${OnBoardingNavigationListener::class.java.name}"
            )
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached page holds no reference to its former host.
        onBoardingNavigationListener = null
    }
}
