/*
 * Shows a fixed list of achievements in a RecyclerView, drawing every row with one of two layouts
 * chosen once by the constructor flag. Both view holders are inner classes that read the adapter's
 * shared tracked-hours value, so a row's progress reflects the last value passed to
 * updateTotalTrackedTime. A full bind sets the static text and then the progress, while an update
 * sends a payload to every row so that only the progress part is redrawn.
 */
package com.dradavia.presentation.main.fragments.achievements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dradavia.R
import com.dradavia.databinding.ItemAchievementBinding
import com.dradavia.databinding.ItemSettingsAchievementBinding
import com.dradavia.presentation.main.fragments.achievements.model.AchievementUIModel

/**
 * achievements defaults to the model's available list and is public so callers can count over the
 * same entries the rows show; onItemClick is only wired up in the settings layout.
 */
class AchievementsAdapter(
    private val isAchievementsView: Boolean,
    val achievements: List<AchievementUIModel> = AchievementUIModel.availableAchievementList,
    private val onItemClick: (() -> Unit)? = null,
) : RecyclerView.Adapter<AchievementsAdapter.BaseAchievementViewHolder>() {

    /**
     * Starts at 0, so rows bound before the first updateTotalTrackedTime show progress 0 against
     * each goal.
     */
    private var currentUserTrackedHours: Int = 0

    inner class AchievementsViewHolder(private val itemAchievementBinding: ItemAchievementBinding) :
        BaseAchievementViewHolder(itemAchievementBinding.root) {

        override fun bind(achievement: AchievementUIModel) {
            with(itemAchievementBinding) {
                tvAchievementTitle.setText(achievement.title)
                tvAchievementGoal.text = itemView.context.getString(R.string.all_hours, achievement.achievementHourGoal)
                updateProgress(achievement)
            }
        }

        override fun updateProgress(achievement: AchievementUIModel) {
            // When the model reports the goal reached, the progress bar is hidden and the image is
            // marked selected; otherwise the bar shows hours against the goal, e.g. a goal of 50
            // with 20 tracked hours gives 20 of 50.
            val isAchievedMilestone = achievement.checkIsReachAchievement(currentUserTrackedHours)
            with(itemAchievementBinding) {
                viewAchievements.apply {
                    piAchievementProgress.isVisible = !isAchievedMilestone
                    ivAchievementImage.apply {
                        setImageResource(achievement.image)
                        isSelected = isAchievedMilestone
                    }
                    piAchievementProgress.apply {
                        max = achievement.achievementHourGoal
                        progress = currentUserTrackedHours
                    }
                }
            }
        }
    }

    inner class SettingsAchievementViewHolder(private val itemAchievementBinding: ItemSettingsAchievementBinding) :
        BaseAchievementViewHolder(itemAchievementBinding.root) {

        init {
            // The callback takes no arguments, so a tap on any settings row triggers the same
            // action whichever achievement it shows.
            itemView.setOnClickListener {
                onItemClick?.invoke()
            }
        }

        override fun bind(achievement: AchievementUIModel) {
            with(itemAchievementBinding) {
                tvAchievementTitle.setText(achievement.title)
                updateProgress(achievement)
            }
        }

        override fun updateProgress(achievement: AchievementUIModel) {
            val isAchievedMilestone = achievement.checkIsReachAchievement(currentUserTrackedHours)
            with(itemAchievementBinding) {
                viewAchievements.apply {
                    piAchievementProgress.isVisible = !isAchievedMilestone
                    ivAchievementImage.apply {
                        setImageResource(achievement.image)
                        isSelected = isAchievedMilestone
                    }
                    piAchievementProgress.apply {
                        max = achievement.achievementHourGoal
                        progress = currentUserTrackedHours
                    }
                }
            }
        }
    }

    abstract class BaseAchievementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(achievement: AchievementUIModel)
        abstract fun updateProgress(achievement: AchievementUIModel)
    }

    /**
     * viewType is ignored: the constructor flag picks the layout for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAchievementViewHolder {
        return if (isAchievementsView) {
            val itemBinding = ItemAchievementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AchievementsViewHolder(itemBinding)
        } else {
            val itemBinding = ItemSettingsAchievementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SettingsAchievementViewHolder(itemBinding)
        }
    }

    override fun getItemCount(): Int {
        return achievements.size
    }

    override fun onBindViewHolder(holder: BaseAchievementViewHolder, position: Int) {
        val currentAchievement = achievements[holder.adapterPosition]
        holder.bind(currentAchievement)
    }

    override fun onBindViewHolder(
        holder: BaseAchievementViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A payload means only the tracked hours changed, so only the progress is refreshed
        if (payloads.isNotEmpty()) {
            holder.updateProgress(achievements[position])
        } else {
            // With no payload, the base class forwards to the two-argument onBindViewHolder, which
            // does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun updateTotalTrackedTime(totalTrackedHours: Int) {
        this.currentUserTrackedHours = totalTrackedHours
        // Unit is a non-null payload, so rows that receive it take the progress-only branch; rows
        // that RecyclerView binds fresh get a full bind that reads the same stored hours.
        notifyItemRangeChanged(0, itemCount, Unit)
    }
}
