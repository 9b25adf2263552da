/*
 * Resolves CreationExtras for ViewModels scoped to the fragment's host activity.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A supplied producer takes priority; otherwise the activity's defaults are used, and
     * requireActivity throws if the fragment is detached.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
