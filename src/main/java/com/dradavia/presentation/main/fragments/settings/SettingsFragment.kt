/*
 * Renders a settings screen with the signed-in user's name and email, a horizontal achievements
 * strip, toggles for scheduled bedtime tracking and Bluetooth tracking, help and policy links,
 * logout and account deletion. initView sets it up in a fixed order: it fills views from current
 * values, attaches the achievements adapter, starts the view-model and flow collectors, then wires
 * click listeners. Bedtime state lives in the flags on `sp` and in scheduled notifications.
 * Turning it on first checks permissions through notificationManager, then writes the flags and
 * schedules a notification at the stored time. Turning it off cancels that notification. Account
 * deletion goes from a confirmation dialog to viewModel.deleteUser, and the deleteUserResult
 * observer logs out on success.
 */
package com.dradavia.presentation.main.fragments.settings

import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.auth.FirebaseAuth
import com.dradavia.R
import com.dradavia.databinding.SettingsFragmentBinding
import com.dradavia.domain.Resource
import com.dradavia.domain.model.alarms.AlarmAndRemindersState.ShouldShowDisabledSettingDialog.DialogType
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.presentation.core.BaseFragment
import com.dradavia.presentation.main.fragments.achievements.AchievementsAdapter
import com.dradavia.presentation.main.fragments.dashboard.DashboardFragmentDirections
import com.dradavia.presentation.main.fragments.home.AlarmAndRemindersStateUIModel
import com.dradavia.presentation.main.fragments.settings.viewmodel.SettingsViewModel
import com.dradavia.util.HyfeAlertDialog
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.collectWithLifecycle
import com.dradavia.util.extension.getCalendarInstance
import com.dradavia.util.extension.isValidEmail
import com.dradavia.util.extension.navigateSafe
import com.dradavia.util.extension.sendUrlIntent
import com.dradavia.util.extension.time
import com.dradavia.util.notification.local.ILocalNotificationManager
import com.dradavia.util.notification.local.model.reminders.BedTimeNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.settings_fragment) {

    /**
     * Uses CreateMethod.BIND, so the binding is made from the view already inflated from
     * R.layout.settings_fragment, which is the layout passed to the superclass constructor.
     */
    internal val viewBinding: SettingsFragmentBinding by viewBinding(CreateMethod.BIND)

    /**
     * Created on first access, which is init during initView. It reads and writes the bedtime hour
     * and minute through `sp`.
     */
    private val bedTimeHandler: IPreferences.TimeHandler by lazy { IPreferences.TimeHandler.BedTimeHandler(sp) }
    /**
     * True only when all three conditions hold: scheduled tracking is on in `sp`, alarms can be
     * scheduled, and notifications are enabled. For example, tracking on in `sp` with
     * notifications off yields false, so the switch shows as off and a click tries to enable it
     * again.
     */
    private val isBedTimeEnabled
        get() = sp.isScheduleTrackingEnabled && notificationManager.canScheduleAlarms && notificationManager.areNotificationsEnabled

    /**
     * Holds the open picker so onStop can cancel it; onDestroyView sets it back to null.
     */
    private var timePicker: TimePickerDialog? = null

    /**
     * A single adapter for the fragment's lifetime, reused if the view is recreated. Its click
     * callback opens the same achievements destination as the "learn more" link.
     */
    private val achievementsAdapter: AchievementsAdapter by lazy {
        AchievementsAdapter(false) {
            findNavController().navigateSafe(
                DashboardFragmentDirections.actionDashboardFragmentToAchievementsFragment()
            )
        }
    }

    /**
     * Field-injected and lateinit, so it must be injected before initView, where isBedTimeEnabled
     * reads it.
     */
    @Inject
    lateinit var notificationManager: ILocalNotificationManager

    internal val viewModel: SettingsViewModel by viewModels()

    /**
     * Order matters: views are filled before the collectors start emitting, and listeners are
     * attached last, once the views show their current state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setLightStatusBar(R.color.colorWhite)
        init()
        initRecyclerView()
        subscribeObservables()
        initListeners()
    }

    private fun subscribeObservables() {
        // Hides the progress indicator on every emission, so a Success or Error always clears an
        // earlier Loading. A failed delete shows its error and keeps the user signed in; only a
        // successful one is logged as a DeleteAccount event and logs the user out.
        viewModel.deleteUserResult.observe(viewLifecycleOwner) { result ->
            progressHandler?.hideProgress()
            when (result) {
                is Resource.Loading -> progressHandler?.showProgress()
                is Resource.Success -> {
                    analyticsHelper.logEvent(AnalyticEvent.DeleteAccount)
                    logout()
                }

                is Resource.Error -> showErrorMessage(result.exception)
            }
        }

        // Each collector runs in its own coroutine because a collection suspends. If both were in
        // one launch, the second would never start while the first was still collecting.
        viewLifecycleOwner.lifecycleScope.launch {
            // Achievements are collected only while the view is RESUMED, but the subscription
            // status is collected while it is STARTED.
            AchievementsCollectWithLifecycle(viewModel.usersAchievementsFlow, viewLifecycleOwner, Lifecycle.State.RESUMED, this@SettingsFragment)()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            SubscriptionCollectWithLifecycle(viewModel.subscriptionStatus, viewLifecycleOwner, Lifecycle.State.STARTED, this@SettingsFragment)()
        }
        // The logout button's visibility follows allowLogoutFlow, so a false value hides it.
        viewModel.allowLogoutFlow.collectWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { allowLogout ->
            viewBinding.btnSettingsFragmentLogout.isVisible = allowLogout
        }
    }

    /**
     * Passes the tracked total to the adapter and then scrolls so the latest reached achievement
     * is in view.
     */
    internal fun loadUserAchievements(totalTrackedTime: Int) {
        achievementsAdapter.updateTotalTrackedTime(totalTrackedTime)
        handleScrollPosition(totalTrackedTime)
    }

    private fun handleScrollPosition(currentUserTrackedHours: Int) {
        // Scroll to the item just before the last reached achievement
        val index = achievementsAdapter.achievements.indexOfLast {
            it.checkIsReachAchievement(currentUserTrackedHours)
        }.minus(1)

        // Example: with five achievements where the items at 0, 1 and 2 are reached, indexOfLast
        // gives 2, and the list scrolls to position 1.
        viewBinding.rvAchievements.scrollToPosition(index)
    }

    /**
     * With no connection, the list and its link are hidden and the no-internet text is shown
     * instead. A connection reverses all three.
     */
    internal fun updateAchievementsViewState(isConnectionAvailable: Boolean) {
        viewBinding.rvAchievements.isVisible = isConnectionAvailable
        viewBinding.tvAchievementsLearnMore.isVisible = isConnectionAvailable
        viewBinding.tvAchievementNoInternet.isGone = isConnectionAvailable
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from a screen opened from here logs it again.
        analyticsHelper.logEvent(AnalyticEvent.MenuScreenOpen)
    }

    private fun init() {
        // Sets the switch and the time row from the combined permission check, not from the `sp`
        // flag alone, then shows the stored bedtime in the row.
        setBedtimeRecordingEnabled(isBedTimeEnabled)
        viewBinding.tvRecordingSettingsBedtimeTime.time(bedTimeHandler.getHour(), bedTimeHandler.getMinute())

        // Applied right away from the current value so the switch is correct before the flow first
        // emits. The collector keeps it in sync afterwards, including after this screen's own
        // clicks.
        setBluetoothTrackingEnabled(sp.isBluetoothTrackingEnabled)

        sp.isBluetoothTrackingEnabledFlow.collectWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { isEnabled ->
            setBluetoothTrackingEnabled(isEnabled)
        }

        // With no signed-in user nothing is set and the layout's defaults stay. A blank display
        // name or email leaves the matching view untouched.
        FirebaseAuth.getInstance().currentUser?.let {
            if (!it.displayName.isNullOrEmpty()) {
                viewBinding.tvSettingsFragmentName.text = it.displayName
            }

            if (!it.email.isNullOrEmpty()) {
                viewBinding.tvSettingsFragmentDisplayName.isVisible = true
                viewBinding.tvSettingsFragmentDisplayName.text = it.email
                // The drawable is added only when the email also passes isValidEmail; a non-empty
                // but invalid value is shown without it.
                if (it.email?.isValidEmail() == true) {
                    viewBinding.tvSettingsFragmentDisplayName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_google_plus_white_24dp,
                        0,
                        0,
                        0
                    )
                }
            }
        }
        viewBinding.tvSettingsFragmentVersion.text = "ac2.5.0"
    }

    private fun initRecyclerView() {
        val achievementsLm = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        viewBinding.rvAchievements.apply {
            // The item animator is removed, so adapter updates are drawn without change
            // animations.
            itemAnimator = null
            layoutManager = achievementsLm
            adapter = achievementsAdapter
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels any open picker when the fragment stops, so no dialog stays up while the screen
        // is not visible.
        timePicker?.cancel()
    }

    /**
     * The time row is shown only when the feature is enabled, so the picker can be opened only
     * while bedtime tracking is on.
     */
    private fun setBedtimeRecordingEnabled(isEnabled: Boolean) {
        viewBinding.scRecordingSettingsBedtime.isChecked = isEnabled
        viewBinding.llRecordingSettingsBedTimeContainer.isVisible = isEnabled
    }

    internal fun setBluetoothTrackingEnabled(isEnabled: Boolean) {
        val bluetoothSubtitleStringId = if (isEnabled) R.string.bluetooth_setting_msg_on else R.string.bluetooth_setting_msg_off
        viewBinding.tvRecordingSettingsBluetoothSubtitle.text = getString(bluetoothSubtitleStringId)
        viewBinding.scRecordingSettingsBluetooth.isChecked = isEnabled
    }

    private fun initListeners() {
        viewBinding.tvAchievementsLearnMore.setOnClickListener {
            findNavController().navigateSafe(
                DashboardFragmentDirections.actionDashboardFragmentToAchievementsFragment()
            )
        }

        viewBinding.tvSettingsFragmentHowItWorks.setOnClickListener {
            analyticsHelper.logEvent(AnalyticEvent.HowItWorks(AnalyticEvent.ScreenType.Menu))
            requireContext().sendUrlIntent(R.string.settings_how_it_works_link)
        }
        viewBinding.tvSettingsFragmentSendFeedback.setOnClickListener {
            analyticsHelper.logEvent(AnalyticEvent.TechnicalSupportClick)
            findNavController().navigateSafe(DashboardFragmentDirections.actionDashboardFragmentToFeedbackFragment())
        }

        viewBinding.tvSettingsFragmentTermsOfUse.setOnClickListener {
            analyticsHelper.logEvent(AnalyticEvent.TermsOfUse(AnalyticEvent.ScreenType.Menu))
            requireContext().sendUrlIntent(R.string.settings_terms_of_use_link)
        }

        viewBinding.tvSettingsFragmentPrivacyPolicy.setOnClickListener {
            analyticsHelper.logEvent(AnalyticEvent.PrivacyPolicy(AnalyticEvent.ScreenType.Menu))
            requireContext().sendUrlIntent(R.string.settings_privacy_policy_link)
        }

        viewBinding.tvSettingsFragmentFAQ.setOnClickListener {
            analyticsHelper.logEvent(AnalyticEvent.HelpCenter.FAQClicked)
            requireContext().sendUrlIntent(R.string.settings_faq_link)
        }
        viewBinding.tvSettingsFragmentResearchPolicy.setOnClickListener {
            analyticsHelper.logEvent(AnalyticEvent.ResearchPolicy(AnalyticEvent.ScreenType.Menu))
            requireContext().sendUrlIntent(R.string.settings_research_policy_link)
        }
        viewBinding.tvSettingsRemoveAccount.setOnClickListener { showDeleteUserDialog() }

        viewBinding.tvSettingsFragmentAboutCoughTracker.setOnClickListener {
            // Toggles the expanded section. The header's selected state is then copied from the
            // new visibility, so both stay in step.
            viewBinding.llSettingsFragmentExpandedView.isVisible = !viewBinding.llSettingsFragmentExpandedView.isVisible
            viewBinding.tvSettingsFragmentAboutCoughTracker.isSelected = viewBinding.llSettingsFragmentExpandedView.isVisible
        }

        viewBinding.tvSettingsFragmentHelpCenter.setOnClickListener {
            viewBinding.llSettingsFragmentHelpCenterExpandedView.isVisible = !viewBinding.llSettingsFragmentHelpCenterExpandedView.isVisible
            viewBinding.tvSettingsFragmentHelpCenter.isSelected = viewBinding.llSettingsFragmentHelpCenterExpandedView.isVisible
        }

        viewBinding.tvSettingsFragmentVideoTutorials.setOnClickListener {
            // Navigation to the help center only happens through executeWithRequiredConnection.
            executeWithRequiredConnection {
                findNavController().navigateSafe(
                    DashboardFragmentDirections.actionDashboardFragmentToHelpCenterFragment()
                )
            }
        }

        viewBinding.btnSettingsFragmentLogout.setOnClickListener { showLogoutDialog() }

        viewBinding.clRecordingSettingsBedTimeContainer.setOnClickListener {
            val enableTracking = !isBedTimeEnabled
            // Logs the state being requested as a string, before the permission check, so it is
            // logged even if the check refuses the change.
            analyticsHelper.logEvent(AnalyticEvent.ScheduleTracking.ScheduleTrackingClick(enableTracking.toString()))
            handleBedtimeStateChanged(enableTracking)
        }

        viewBinding.llRecordingSettingsBedTimeContainer.setOnClickListener {
            handleTimePicker(bedTimeHandler, viewBinding.tvRecordingSettingsBedtimeTime, ::scheduleBedTimeNotification)
        }

        viewBinding.clRecordingSettingsBluetoothContainer.setOnClickListener {
            // Writes the flipped value to `sp` at once. This handler doesn't touch the switch; the
            // view picks up the change only through the isBluetoothTrackingEnabledFlow collector
            // started in init.
            val enableTracking = !sp.isBluetoothTrackingEnabled
            sp.isBluetoothTrackingEnabled = enableTracking

            analyticsHelper.logEvent(AnalyticEvent.TrackingSettings.BluetoothSettingClicked(enableTracking))

            // The information dialog appears only when tracking is switched on. Its OK button just
            // dismisses it.
            if (enableTracking) {
                HyfeAlertDialog.build {
                    message = getString(R.string.bluetooth_setting_dialog_msg)
                    positiveButton =
                        HyfeAlertDialog.Button.PositiveButton(
                            getString(R.string.all_ok),
                            onClick = { it.dismiss() }
                        )
                }
                    .show(
                        requireContext(),
                        viewLifecycleOwner
                    )
            }
        }
    }

    private fun handleTimePicker(
        timeHandler: IPreferences.TimeHandler,
        holder: TextView,
        onTimeSelected: (hour: Int, minute: Int) -> Unit
    ) {
        // Opens in 24-hour mode, starting at the stored time. On confirmation it saves the new
        // time through the handler, updates the label, and then runs the callback, which for
        // bedtime reschedules the notification.
        timePicker =
            TimePickerDialog(
                requireContext(),
                { _, hour, minute ->
                    timeHandler.setDateTime(hour, minute)
                    holder.time(hour, minute)
                    onTimeSelected(hour, minute)
                },
                timeHandler.getHour(),
                timeHandler.getMinute(),
                true
            ).apply { show() }
    }

    private fun handleBedtimeStateChanged(isEnabled: Boolean) {
        // Returns before any state is written when a required permission is missing, so the `sp`
        // flags and the switch keep their old values while the dialogs are shown.
        if (!verifyAlarmsCanBeSet(isEnabled)) return
        sp.isScheduleTrackingEnabled = isEnabled
        setBedtimeRecordingEnabled(isEnabled)
        sp.isRemindersSetupComplete = isEnabled

        when (isEnabled) {
            true -> {
                // Clears both dialog-shown flags when enabling, so anything reading them treats
                // those dialogs as not yet shown.
                sp.isAlarmAndReminderOffDialogShown = false
                sp.isAlarmAndReminderNotificationsOffDialogShown = false
                scheduleBedTimeNotification(bedTimeHandler.getHour(), bedTimeHandler.getMinute())
            }

            false -> cancelNotifications()
        }
    }

    /**
     * Returns true whenever isEnabled is false, because both checks require it. When enabling with
     * alarms and notifications both blocked, it renders two separate dialogs, one per DialogType,
     * and returns false.
     */
    private fun verifyAlarmsCanBeSet(isEnabled: Boolean): Boolean {
        val mutableList = mutableListOf<DialogType>()

        if (!notificationManager.canScheduleAlarms && isEnabled) {
            AlarmAndRemindersStateUIModel
                .ShouldShowDisabledSettingDialog(
                    dialogTypes = listOf(DialogType.ALARM_AND_REMINDERS)
                ).renderIn(this)
            mutableList.add(DialogType.ALARM_AND_REMINDERS)
        }
        if (!notificationManager.areNotificationsEnabled && isEnabled) {
            AlarmAndRemindersStateUIModel
                .ShouldShowDisabledSettingDialog(
                    dialogTypes = listOf(DialogType.NOTIFICATIONS)
                ).renderIn(this)
            mutableList.add(DialogType.NOTIFICATIONS)
        }
        return mutableList.isEmpty()
    }

    /**
     * Schedules under the fixed BedTimeNotification.ID, using the epoch millis from
     * getCalendarInstance for the given hour and minute. The same ID is cancelled in
     * cancelNotifications.
     */
    internal fun scheduleBedTimeNotification(hour: Int, minute: Int) {
        notificationManager.scheduleNotification(
            BedTimeNotification.ID,
            getCalendarInstance(hour, minute).timeInMillis
        )
    }

    private fun cancelNotifications() {
        notificationManager.cancelScheduledNotification(BedTimeNotification.ID)
    }

    /**
     * The destructive button only calls viewModel.deleteUser; progress, errors and logout are
     * handled by the deleteUserResult observer.
     */
    private fun showDeleteUserDialog() {
        HyfeAlertDialog.build {
            title = getString(R.string.delete_account_confirmation_title)
            message = getString(R.string.delete_account_confirmation_msg)
            positiveButton =
                HyfeAlertDialog.Button.PositiveButton(
                    getString(R.string.settings_delete_account),
                    textColor = R.color.colorNegative,
                    onClick = { this@SettingsFragment.viewModel.deleteUser() }
                )
            negativeButton =
                HyfeAlertDialog.Button.NegativeButton(
                    title = getString(R.string.all_cancel),
                    onClick = { it.dismiss() }
                )
        }.show(requireContext(), viewLifecycleOwner)
    }

    /**
     * Confirming calls logout directly, with no view-model step; cancel just dismisses the dialog.
     */
    private fun showLogoutDialog() {
        HyfeAlertDialog.build {
            title = getString(R.string.logout_dialog_title)
            positiveButton =
                HyfeAlertDialog.Button.PositiveButton(
                    getString(R.string.all_go),
                    onClick = { this@SettingsFragment.logout() }
                )
            negativeButton =
                HyfeAlertDialog.Button.NegativeButton(
                    title = getString(R.string.all_cancel),
                    onClick = { it.dismiss() }
                )
        }.show(requireContext(), viewLifecycleOwner)
    }

    override fun onDestroyView() {
        // Drops the picker reference before the view is torn down, so the fragment does not keep a
        // dialog tied to the old view.
        timePicker = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The class's simple name, exposed on the companion for callers that need a tag.
         */
        val TAG: String = SettingsFragment::class.java.simpleName
    }
}
