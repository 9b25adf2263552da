/*
 * Shows a layout through DialogFragment's layout constructor and calls setListeners each time the
 * view is created, after super, so subclasses can look up the inflated views.
 */
package com.dradavia.presentation.compound.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment showing the given layout; subclasses attach their click listeners in setListeners().
 */
abstract class BaseDialogFragment(@LayoutRes layoutId: Int) : DialogFragment(layoutId) {

    abstract fun setListeners()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }
}
