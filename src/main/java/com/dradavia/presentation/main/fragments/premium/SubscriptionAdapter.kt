/*
 * Shows subscription plans as selectable cards and remembers which one the user picked. Items
 * arrive through ListAdapter's submitted list and are diffed by subscriptionId. Each click calls
 * onItemSelected, then moves the selection index and refreshes the old and new rows. bind uses
 * PremiumViewType and the plan's concrete type to decide which badges show and what the saving
 * label says. getSelectedSubscription needs a tapped row first, since the index starts at -1.
 */
package com.dradavia.presentation.main.fragments.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dradavia.R
import com.dradavia.databinding.ItemSubscriptionBinding
import com.dradavia.presentation.main.fragments.premium.model.SubscriptionDefault
import com.dradavia.presentation.main.fragments.premium.model.SubscriptionUIModel
import com.dradavia.presentation.main.fragments.premium.model.SubscriptionWithDiscount
import com.dradavia.util.extension.setTextCustomColor
import com.dradavia.util.extension.setTextCustomStriked

class SubscriptionAdapter(
    private val premiumViewType: PremiumViewType,
    private val onItemSelected: () -> Unit
) :
    ListAdapter<SubscriptionUIModel, SubscriptionAdapter.OnBoardingSubscriptionViewHolder>(
        DIFF_UTIL
    ) {

    /**
     * -1 means nothing is selected yet, so no row binds as selected.
     */
    private var selectedPosition = -1

    inner class OnBoardingSubscriptionViewHolder(val binding: ItemSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context by lazy { binding.root.context }

        /**
         * The listener is set once per holder; adapterPosition is read at click time, so it
         * matches the row the holder currently shows.
         */
        init {
            binding.clPremiumMainBlock.setOnClickListener {
                // Runs before the index moves, so a callback reading getSelectedSubscription at
                // this moment sees the previous choice.
                onItemSelected()
                setSelectedPosition(adapterPosition)
            }
        }

        fun bind(subscription: SubscriptionUIModel, isSelected: Boolean) {

            binding.clPremiumMainBlock.isSelected = isSelected
            binding.ivSelectedSubscription.isVisible = isSelected

            val isOnBoarding = premiumViewType == PremiumViewType.ON_BOARDING
            val isTrial = premiumViewType == PremiumViewType.TRIAL

            // The most-popular badge appears only on the paywall, whatever the plan reports.
            binding.tvSubscriptionBestOffer.isVisible =
                subscription.isVisibleMostPopular() && !isOnBoarding && !isTrial

            binding.tvSubscriptionperiodPlan.also {
                it.isVisible = !isOnBoarding
                it.text = subscription.getPeriod(it.context)

            }

            binding.tvSubscriptionPrice.also {
                it.text = subscription.getPrice(it.context)
                // For discounted plans, the discount price gets the warning colour and the base
                // price is struck through.
                if (subscription is SubscriptionWithDiscount) {
                    it.setTextCustomColor(subscription.discount.priceFormatted, R.color.warning400)
                    it.setTextCustomStriked(subscription.basePlan.priceFormatted)
                }
            }

            // Example: a discounted annual plan shows a currency saving on TRIAL, a fixed
            // best-deal text on ON_BOARDING and a percent on PAYWALL. A default annual plan shows
            // currency only on TRIAL. Types not listed get an empty string.
            val savingInPercent = when (subscription) {
                is SubscriptionWithDiscount.AnnualSubscriptionPlan -> {

                    when (premiumViewType) {
                        PremiumViewType.TRIAL -> {
                            subscription.saving.getSavingInCurrency(
                                context,
                                subscription.basePlan.currencySymbol
                            )
                        }

                        PremiumViewType.ON_BOARDING -> {
                            context.getString(R.string.subscription_options_best_deal_msg)
                        }

                        PremiumViewType.PAYWALL -> subscription.saving.getSavingInPercent(context)

                    }
                }
                is SubscriptionWithDiscount.MonthSubscriptionPlan -> subscription.saving.getSavingInPercent(context)
                is SubscriptionDefault.AnnualSubscriptionPlan -> {

                    if (isTrial) {
                        subscription.saving.getSavingInCurrency(
                            context,
                            subscription.basePlan.currencySymbol
                        )
                    } else {
                        subscription.saving.getSavingInPercent(context)
                    }

                }
                else -> ""
            }.also {
                // Only default monthly plans hide the saving label; other types show it even when
                // its text is empty.
                binding.tvSubscriptionSaving.isVisible =
                    subscription !is SubscriptionDefault.MonthSubscriptionPlan
                binding.tvSubscriptionSaving.text = it

            }
        }
    }

    /**
     * The old row is refreshed before the index moves so it rebinds unselected; the new row then
     * rebinds as selected.
     */
    private fun setSelectedPosition(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    /**
     * Throws IndexOutOfBoundsException while selectedPosition is -1 or past the end of the current
     * list.
     */
    fun getSelectedSubscription(): SubscriptionUIModel = currentList[selectedPosition]

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnBoardingSubscriptionViewHolder {
        val binding =
            ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OnBoardingSubscriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OnBoardingSubscriptionViewHolder, position: Int) {
        // Selection is recomputed on every bind by comparing the holder's adapterPosition with
        // selectedPosition.
        holder.bind(getItem(holder.adapterPosition), holder.adapterPosition == selectedPosition)
    }

    companion object {
        /**
         * A matching subscriptionId marks the same row; equals then decides whether that row must
         * rebind.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<SubscriptionUIModel>() {
            override fun areItemsTheSame(
                oldItem: SubscriptionUIModel,
                newItem: SubscriptionUIModel
            ): Boolean {
                return oldItem.subscriptionId == newItem.subscriptionId
            }

            override fun areContentsTheSame(
                oldItem: SubscriptionUIModel,
                newItem: SubscriptionUIModel
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

}
