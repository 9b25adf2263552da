/*
 * Shows one dialog built from the dialog_service_muted layout. show looks up an existing instance
 * by a class-name tag before creating one, and the resume button only dismisses the dialog.
 */
package com.dradavia.presentation.main.fragments.home.dialogs

import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dradavia.R
import com.dradavia.databinding.DialogServiceMutedBinding
import com.dradavia.presentation.compound.dialogfragment.BaseDialogFragment

class CoughTrackingMutedDialog : BaseDialogFragment(R.layout.dialog_service_muted) {

    companion object {
        private val TAG: String = CoughTrackingMutedDialog::class.java.name
        fun show(fragmentManager: FragmentManager) {
            // A fragment under TAG that is not this type fails the safe cast, so a new instance is
            // made instead.
            val dialog = fragmentManager.findFragmentByTag(TAG) as? CoughTrackingMutedDialog
                ?: CoughTrackingMutedDialog()
            // Showing a dialog that is already added would add the same fragment again, so an
            // extra call to show is a no-op.
            if (!dialog.isAdded) {
                // showNow commits at once, so isAdded is already true when a second call arrives
                // right after.
                dialog.showNow(fragmentManager, TAG)
            }
        }
    }

    /**
     * BIND attaches to the view inflated from the constructor's layout instead of inflating a new
     * one.
     */
    private val binding: DialogServiceMutedBinding by viewBinding(CreateMethod.BIND)
    override fun setListeners() {
        binding.tvResumeBtn.setOnClickListener {
            this.dismiss()
        }
    }
}
