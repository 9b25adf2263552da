/*
 * Custom LinearLayout that inflates the streak bar and redraws it each time a new StreakUIModel is
 * assigned. Clicks anywhere on the view go to the optional listener.
 */
package com.dradavia.presentation.compound.streak

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.LayoutStreakViewBinding

class StreakView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding<LayoutStreakViewBinding>()

    var onStreakViewClickListener: OnStreakViewClickListener? = null

    /**
     * The initializer does not run the setter, so the layout's own defaults stay visible until the
     * first assignment.
     */
    var streakUIModel: StreakUIModel = StreakUIModel.OneDayStreakType.InProgress(0)
        set(value) {
            field = value
            updateSteakUI(value)
        }

    init {
        // Given a root, inflate attaches the layout to this view and returns this view, so the
        // click listener covers the whole bar.
        LayoutInflater
            .from(context)
            .inflate(R.layout.layout_streak_view, this)
            .setOnClickListener {
                onStreakViewClickListener?.onClick()
            }
    }

    private fun updateSteakUI(streakUIModel: StreakUIModel) {
        // In the no-connection state, a dedicated icon replaces the completed icon and the
        // description.
        val isNoInet = streakUIModel is StreakUIModel.NoConnectionStreakType
        binding.apply {
            ivStreakNoConnection.isVisible = isNoInet
            ivStreakCompleted.isVisible = !isNoInet
            tvStreakStatusDescription.isVisible = !isNoInet
            tvStreakStatusTitle.text = streakUIModel.getStreakTitle(context)
            tvStreakStatusDescription.text = streakUIModel.getStreakDescription(context)
            // Selected only for the two Finished states.
            ivStreakCompleted.isSelected = streakUIModel.isStreakFinished()

            pbStreakProgress.apply {
                setIndicatorColor(ContextCompat.getColor(context, streakUIModel.progressIndicatorColor))
                setTrackColor(ContextCompat.getColor(context, streakUIModel.progressTrackColor))
                // Tracked seconds go straight into progress with no scaling.
                progress = streakUIModel.trackedTimePerDayInSec
            }
        }
    }

    interface OnStreakViewClickListener {
        fun onClick()
    }
}
