/*
 * Hosts the main dashboard: a bottom navigation bar swaps recording, reports and settings screens
 * inside one child container, keyed by each view type's tag. Taps on the bar and view types
 * emitted by the activity-scoped MainViewModel both end in changeCurrentViewType, which reuses a
 * child fragment found by tag or creates one. A settings view type can carry a pending navigation
 * that opens the subscription or trial screen. Each achievement from DashboardViewModel opens a
 * congratulation screen. Child screens call back through OnDashboardListener to switch tabs or
 * hide the bar.
 */
package com.dradavia.presentation.main.fragments.dashboard

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.DashboardFragmentBinding
import com.dradavia.presentation.main.fragments.dashboard.viewmodel.DashboardViewModel
import com.dradavia.presentation.main.fragments.settings.model.SettingsPendingNavigation
import com.dradavia.presentation.main.viewmodel.MainViewModel
import com.dradavia.util.extension.navigateSafe
import com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardFragment :
    Hilt_DashboardFragment(R.layout.dashboard_fragment),
    OnDashboardListener {

    private val viewBinding: DashboardFragmentBinding by viewBinding(CreateMethod.BIND)
    /**
     * Scoped to the host activity, so code outside this fragment can push view types into
     * dashBoardNavigationFlow.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: DashboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after recreation the child fragment manager
        // restores the shown fragment itself and a replace here would override it.
        if (savedInstanceState == null) {
            changeCurrentViewType(DashboardViewType.RecordingViewType)
        }
        // Called on every creation of this fragment, including recreation.
        UpdateTotalTrackedTimeWorker.startScheduled(requireContext())
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()
        subscribeObservables()
    }

    private fun initListeners() {
        viewBinding.bottomNavigationView.setOnItemSelectedListener { menuItem ->
            val viewType = when (menuItem.itemId) {
                R.id.recordingFragment -> DashboardViewType.RecordingViewType
                R.id.reportsFragment -> DashboardViewType.ReportsViewType
                // Built with its default arguments on each tap.
                R.id.settingsFragment -> DashboardViewType.SettingsType()
                else -> DashboardViewType.RecordingViewType
            }
            changeCurrentViewType(viewType)
            // Returning true lets the bar mark the tapped item as selected.
            true
        }
    }

    private fun subscribeObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while the view is at least STARTED: collection stops when the view
            // drops below that state and restarts when it returns.
            mainViewModel.dashBoardNavigationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { viewType ->
                    changeViewType(viewType)
                    if (viewType is DashboardViewType.SettingsType) {
                        when (viewType.settingsPendingNavigation) {
                            SettingsPendingNavigation.Subscriptions -> findNavController().navigateSafe(
                                DashboardFragmentDirections.actionDashboardFragmentToSubscriptionFragment(),
                            )
                            SettingsPendingNavigation.Trial -> findNavController().navigateSafe(
                                DashboardFragmentDirections.actionDashboardFragmentToTrialFragment(),
                            )
                            else -> Unit
                        }
                    }
                }
                .catch { }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.usersAchievementsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { achievement ->
                    findNavController().navigateSafe(
                        DashboardFragmentDirections.actionDashboardFragmentToAchievementCongratulationFragment(
                            achievement,
                        ),
                    )
                }
                .catch { }
                .collect()
        }
    }

    private fun changeCurrentViewType(viewType: DashboardViewType) {
        val manager = childFragmentManager

        manager.beginTransaction().apply {
            // A fragment already in the manager under this tag is reused. Otherwise createFragment
            // builds a new one. The tag is stored so later lookups can find it.
            replace(
                R.id.fcvHomeFragment,
                manager.findFragmentByTag(viewType.tag) ?: viewType.createFragment(),
                viewType.tag,
            )
            // commit is asynchronous, so the child fragment appears when the pending transaction
            // runs, not when this call returns.
            commit()
        }
    }

    override fun changeViewType(viewType: DashboardViewType) {
        // Moves the bar's highlight to match the view type. BottomNavigationView treats this like
        // a tap, so the listener above may also run for the same item.
        viewBinding.bottomNavigationView.selectedItemId = viewType.fragmentId
        changeCurrentViewType(viewType)
    }

    override fun updateBottomBarVisibility(isVisible: Boolean) {
        // Toggled by child screens through OnDashboardListener.
        viewBinding.bottomNavigationView.isVisible = isVisible
    }
}
