/*
 * Shows the achievements grid and a reached-count label, both driven by a flow of total tracked
 * hours. While the view is resumed, each emitted value is pushed into the adapter and used to
 * recount reached achievements over the adapter's own list.
 */
package com.dradavia.presentation.main.fragments.achievements

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.AchievementsFragmentBinding
import com.dradavia.util.analytics.AnalyticEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AchievementsFragment : Hilt_AchievementsFragment(R.layout.achievements_fragment) {
    /**
     * lazy keeps one adapter for the fragment's lifetime, so it survives view recreation along
     * with its stored hours; true selects the achievements row layout.
     */
    private val achievementsAdapter by lazy { AchievementsAdapter(true) }
    private val viewBinding: AchievementsFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun initView(savedInstanceState: Bundle?) {
        setLightStatusBar(R.color.colorWhite, R.color.colorWhite)
        initRecyclerView()
        subscribeObservables()
        iniListeners()
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logEvent(AnalyticEvent.Achievements.AchievementsView)
    }

    private fun subscribeObservables() {
        val totalHoursFlow = sp.userTotalHoursTrackedTimeFlow
        // The view's lifecycle owner scopes the coroutine, so collection ends when the view is
        // destroyed, and flowWithLifecycle restarts it each time the view returns to RESUMED.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            totalHoursFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { totalTrackedHours ->
                    loadUserAchievements(totalTrackedHours)
                }
                // Errors from the flow are ignored
                .catch { }
                .collect()
        }
    }

    private fun loadUserAchievements(totalUserTrackedTime: Int) {
        achievementsAdapter.updateTotalTrackedTime(totalUserTrackedTime)
        handleReachedAchievementsCount(totalUserTrackedTime)
    }

    private fun handleReachedAchievementsCount(currentUserHoursTracked: Int) {
        // Counts the entries that pass the model's check, e.g. 3 reached out of 8 entries gives
        // the label 3/8.
        val reachedAchievementsCount = achievementsAdapter.achievements.count { it.checkIsReachAchievement(currentUserHoursTracked) }
        viewBinding.tvReachedAchievementsCount.text = "$reachedAchievementsCount/${achievementsAdapter.achievements.size}"
    }

    private fun iniListeners() {
        viewBinding.ivAchievementsBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initRecyclerView() {
        with(viewBinding.rvAchievementsList) {
            // With no item animator, the payload refresh on each new value redraws progress
            // without change animations.
            itemAnimator = null
            // The column count comes from a resource, so it can vary by configuration.
            layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.achievements_column_count))
            isClickable = false
            // suppressLayout(true) stops scroll calls and drops touch events on the grid,
            // alongside isClickable = false.
            suppressLayout(true)
            adapter = achievementsAdapter
        }
    }

    companion object {
        val TAG: String = AchievementsFragment::class.java.simpleName
    }
}
