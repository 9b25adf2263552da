/*
 * Shows a subscription confirmation dialog whose header and description text come from the model
 * given to the constructor. A button dismisses it, and an optional callback runs after dismissal.
 * Callers go through the companion's show(), which reuses an instance found by tag or creates one,
 * and sets the callback before showing.
 */
package com.dradavia.presentation.main.fragments.subscription

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dradavia.R
import com.dradavia.databinding.FragmentSubscriptionConfirmationBinding
import com.dradavia.presentation.compound.dialogfragment.BaseDialogFragment
import com.dradavia.presentation.main.model.ConfirmationSubscriptionModel

class SubscriptionConfirmationFragment(private val confirmationSubscriptionModel: ConfirmationSubscriptionModel) :
    BaseDialogFragment(R.layout.fragment_subscription_confirmation) {

    private val binding by viewBinding<FragmentSubscriptionConfirmationBinding>(CreateMethod.BIND)
    private var onDismiss: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both texts are built from the model with the context, once per view creation.
        binding.tvActivePlanHeader.text = confirmationSubscriptionModel.getHeaderText(requireContext())
        binding.tvNextBillingDate.text = confirmationSubscriptionModel.getDescription(requireContext())

    }

    override fun setListeners() {
        binding.btnGotIt.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling; a null callback does nothing.
        onDismiss?.invoke()
    }

    companion object {
        /**
         * The class's full name serves as the tag, so lookups find one instance per fragment
         * manager.
         */
        private val TAG = SubscriptionConfirmationFragment::class.java.name
        fun show(
            fragmentManager: FragmentManager,
            confirmationSubscriptionModel: ConfirmationSubscriptionModel,
            onDismiss: (() -> Unit)? = null
        ) {
            // Reuse an already attached instance if one exists
            val fragment = fragmentManager.findFragmentByTag(TAG) as? SubscriptionConfirmationFragment
                ?: SubscriptionConfirmationFragment(confirmationSubscriptionModel)

            // Replaces any earlier callback; a reused instance keeps its original model, ignoring
            // the new argument.
            fragment.onDismiss = onDismiss

            // Skips a second show() on an instance already added.
            if (!fragment.isAdded) {
                fragment.show(fragmentManager, TAG)
            }
        }
    }

}
