/*
 * Shows the streak calendar as a paged, vertically scrolling list and a legend popup. The view
 * model's LiveData drives everything: Loading shows the progress indicator, Success merges a page
 * into the adapter and then sets legend visibility and scroll position, and Error shows a short
 * message. The scroll listener asks the view model for more items, using whether the progress
 * indicator is showing as its loading flag. Tapping any calendar item toggles the legend popup,
 * while the got-it button and the popup background only close it.
 */
package com.dradavia.presentation.main.fragments.streaks

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.StreakCalendarFragmentBinding
import com.dradavia.domain.Resource
import com.dradavia.presentation.compound.layoutmanager.CenterLinearLayoutManager
import com.dradavia.presentation.main.fragments.streaks.viewmodel.StreakCalendarViewModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.showShort
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StreakCalendarFragment : Hilt_StreakCalendarFragment(R.layout.streak_calendar_fragment) {

    private val binding: StreakCalendarFragmentBinding by viewBinding()
    private val viewModel: StreakCalendarViewModel by viewModels()
    /**
     * Reads the bottom legend's visibility at tap time and sets the popup to the opposite, so taps
     * alternate only while the bottom legend stays in one state.
     */
    private val streakCalendarAdapter = StreakCalendarAdapter(onItemSelected = {
        val isVisible = binding.viewStreakLegendBottom.root.isVisible.not()
        updateLegendPopupVisibility(isVisible)
    })

    override fun initView(savedInstanceState: Bundle?) {
        setLightStatusBar(R.color.colorWhite, R.color.colorWhite)
        subscribeObservables()
        initRecyclerView()
        initListeners()
    }

    private fun initRecyclerView() = with(binding) {
        // With stackFromEnd the list fills from the bottom, so the last items are in view at
        // first.
        rvStreaksCalendar.layoutManager = CenterLinearLayoutManager(requireContext()).apply {
            stackFromEnd = true
            reverseLayout = false
        }
        rvStreaksCalendar.setItemViewCacheSize(12)
        rvStreaksCalendar.setHasFixedSize(true)
        rvStreaksCalendar.adapter = streakCalendarAdapter
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logEvent(AnalyticEvent.Streaks.StreaksCalendarView)
    }

    private fun subscribeObservables() {
        viewModel.streakCalendarData.observe(viewLifecycleOwner) {
            // Progress is hidden on every emission and shown again only for Loading, so it never
            // stays up after Success or Error.
            progressHandler?.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    progressHandler?.showProgress()
                }
                is Resource.Success -> {
                    // The callback runs after the diff is applied, so itemCount already includes
                    // the newly merged page.
                    streakCalendarAdapter.submitList(it.data.calendarDataList.toMutableList()) {
                        val itemCount = streakCalendarAdapter.itemCount
                        // A list with exactly one item counts as empty, and the bottom legend is
                        // shown only then.
                        val isEmpty = itemCount == EMPTY_STREAK_CALENDAR_SIZE
                        binding.viewStreakLegendBottom.root.isGone = isEmpty.not()
                        handleScroll(streakCalendarInfo = it.data, adapterCount = itemCount)
                    }
                }
                is Resource.Error -> {
                    requireContext().showShort(errorsHandler.getErrorMessage(it.exception))
                }
            }
        }
    }

    private fun handleScroll(streakCalendarInfo: StreakCalendarViewModel.StreakCalendarInfo, adapterCount: Int) {
        // Equal counts mean the adapter holds only this page: a first page of 6 with 6 items shown
        // does not scroll, while a later page of 6 with 12 items shown does.
        val isFetchingFirstPage = streakCalendarInfo.itemCount == adapterCount
        if (isFetchingFirstPage.not()) {
            // After a later page, the list moves to position 1 while more items remain, or to
            // position 0 once the last items have arrived.
            val scrollToPosition = if (streakCalendarInfo.isLastItems.not()) 1 else 0
            binding.rvStreaksCalendar.scrollToPosition(scrollToPosition)
        }
    }

    private fun initListeners() = with(binding) {
        ivStreakCalendarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        tvStreakCalendarLegendGotItBtn.setOnClickListener {
            updateLegendPopupVisibility(isVisible = false)
        }
        flStreakCalendarLegendPopup.setOnClickListener {
            updateLegendPopupVisibility(isVisible = false)
        }
        rvStreaksCalendar.addOnScrollListener(object : StreakCalendarListScrollListener() {
            override fun loadMoreItems() {
                viewModel.loadItems()
            }

            override fun isLoading(): Boolean {
                // With no progress handler this reports false, so more items may be requested on
                // every scroll.
                return progressHandler?.isProgressShowing() ?: false
            }
        })
    }

    private fun updateLegendPopupVisibility(isVisible: Boolean) {
        binding.flStreakCalendarLegendPopup.isVisible = isVisible
    }

    companion object {
        val TAG: String = StreakCalendarFragment::class.java.simpleName

        private const val EMPTY_STREAK_CALENDAR_SIZE = 1
    }
}
