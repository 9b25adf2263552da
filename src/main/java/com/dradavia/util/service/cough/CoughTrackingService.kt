/*
 * Runs microphone cough tracking as a foreground service. The companion helpers send command
 * intents, onStartCommand dispatches them, and the service moves between running, paused, muted,
 * interrupted, battery-paused and stopped states, all published through one shared LiveData. A
 * start (handleStartCommand) creates a session id, posts the running notification and launches
 * three coroutines: a heartbeat loop, an hourly session-timestamp loop, and the tracker flow. That
 * flow's cough predictions pass through a channel into the events repository and burst detection.
 * Pause, mute, stop, destroy and error paths all call onRecordingCanceled, which cancels those
 * jobs and sets the new state on the main thread, while battery and microphone-silence flows can
 * pause or restart recording on their own.
 */
package com.dradavia.util.service.cough

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.zalreza.coughdetector.tracker.CoughTracker
import com.zalreza.coughdetector.tracker.model.AudioParams
import com.zalreza.coughdetector.tracker.model.Prediction
import com.dradavia.R
import com.dradavia.di.qualifiers.BluetoothRecordingDeviceRouterQualifier
import com.dradavia.domain.model.event.Metric
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.audioprocessing.DetectBurstUseCase
import com.dradavia.presentation.main.MainActivity
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.battery.BatteryState
import com.dradavia.util.battery.IBatteryUtil
import com.dradavia.util.extension.addFlagWithImmutable
import com.dradavia.util.extension.collectWithLifecycle
import com.dradavia.util.extension.currentTimestamp
import com.dradavia.util.extension.format
import com.dradavia.util.extension.isPermissionGranted
import com.dradavia.util.extension.launchIfActive
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.loge
import com.dradavia.util.notification.BatteryPushNotificationModel
import com.dradavia.util.notification.ChannelModel
import com.dradavia.util.notification.NotificationUtils
import com.dradavia.util.periphery.audiorouting.AudioRecordingDeviceRouter
import com.dradavia.util.provider.path.IAudioPathProvider
import com.dradavia.util.record.silence.ISilenceManager
import com.dradavia.util.service.toEvent
import com.dradavia.util.toggle.IToggleManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

@AndroidEntryPoint
class CoughTrackingService : Hilt_CoughTrackingService(), LifecycleObserver {

    /**
     * State and commands live in the companion, so callers can read the running state and send
     * commands without binding to the service.
     */
    companion object {

        /**
         * Length in milliseconds of each audio fragment handed to the tracker through AudioParams.
         */
        private const val AUDIO_FRAGMENT_DURATION = 1_000L
        /**
         * Period of the session loop: 3,600,000 ms, both as the delay and as the age after which
         * sp.startTimestamp is moved forward.
         */
        private const val COUGH_SESSION_INTERVAL = 1000 * 60 * 60L //1 hour
        /**
         * 180,000 ms between HEARTBEAT events while a session runs.
         */
        private const val HEART_BEAT_INTERVAL = 1000 * 60 * 3L // 3 min

        /**
         * One id shared by the foreground, running, paused, muted and interrupted notifications,
         * so each new one replaces the previous one.
         */
        private const val NOTIFICATION_ID = 1
        /**
         * Battery warnings use their own ids, so they appear beside the service notification;
         * charging cancels both of them.
         */
        const val LOW_BATTERY_NOTIFICATION_ID = 8192
        const val CRITIC_BATTERY_NOTIFICATION_ID = 8193
        /**
         * Request code of the PendingIntent behind the paused notification's resume action.
         */
        private const val RESUME_RECORDING_REQUEST_CODE = 8195

        private const val WAKE_LOCK_TAG = "com.dradavia:CoughTrackingLock"

        /**
         * Receives Destroyed in onDestroy; each registered listener gets that event once and is
         * then removed.
         */
        private val lifecycleEventManager: SingleEventManager<EventListener.Event.LifecycleEvent> by lazy { SingleEventManager() }

        /**
         * Holds the latest RunningState; it has no value until the first state is set, so every
         * is* check below reads false until then.
         */
        private val mutableRunningStateData = MutableLiveData<RunningState>()
        val runningStateData: LiveData<RunningState> get() = mutableRunningStateData

        val isRunning: Boolean get() = runningStateData.value?.state is RunningState.State.RUNNING
        val isInterrupted: Boolean get() = runningStateData.value?.state is RunningState.State.INTERRUPTED
        val isMuted: Boolean get() = runningStateData.value?.state is RunningState.State.MUTED
        val isPaused: Boolean get() = runningStateData.value?.state is RunningState.State.PAUSED
        val isBatteryPaused: Boolean get() = runningStateData.value?.state is RunningState.State.BATTERY_PAUSED

        /**
         * Uses startForegroundService, so the new service must call startForeground soon after
         * creation, which onCreate does through handleStartForeground.
         */
        fun startForeground(context: Context) {
            logd(TAG, "startForeground", true)
            val intent = Intent(context, CoughTrackingService::class.java).apply { putExtra(EXTRA_KEY_COMMAND, EXTRA_COMMAND_START_RECORDING) }
            ContextCompat.startForegroundService(context, intent)
        }

        fun resume(context: Context) {
            logd(TAG, "resume", true)
            val intent = Intent(context, CoughTrackingService::class.java).apply { putExtra(EXTRA_KEY_COMMAND, EXTRA_COMMAND_START_RECORDING) }
            context.startService(intent)
        }

        /**
         * Sends the interrupt command only while the state is RUNNING; in any other state the call
         * does nothing.
         */
        fun interrupt(context: Context) {
            logd(TAG, "interrupt", true)
            if (isRunning) {
                val intent = Intent(context, CoughTrackingService::class.java).apply { putExtra(EXTRA_KEY_COMMAND, EXTRA_COMMAND_INTERRUPT) }
                context.startService(intent)
            }
        }

        /**
         * Ending an interruption reuses the start command, so it is an ordinary restart, sent only
         * when the current state is INTERRUPTED.
         */
        fun cancelInterruption(context: Context) {
            if (isInterrupted) {
                logd(TAG, "resumeInterruption", true)
                val intent = Intent(context, CoughTrackingService::class.java).apply { putExtra(EXTRA_KEY_COMMAND, EXTRA_COMMAND_START_RECORDING) }
                context.startService(intent)
            }
        }

        /**
         * Unlike interrupt, mute sends its command whatever the current state is.
         */
        fun mute(context: Context) {
            logd(TAG, "mute", true)
            val intent = Intent(context, CoughTrackingService::class.java).apply { putExtra(EXTRA_KEY_COMMAND, EXTRA_COMMAND_MUTE_RECORDING) }
            context.startService(intent)
        }

        fun stop(context: Context) {
            logd(TAG, "stop", true)
            val intent = Intent(context, CoughTrackingService::class.java).apply { putExtra(EXTRA_KEY_COMMAND, EXTRA_COMMAND_STOP_RECORDING) }
            context.startService(intent)
        }

        const val BATTERY_WARNING_REQUEST = "battery_warning_request"

        /**
         * Command values travel under EXTRA_KEY_COMMAND, and onStartCommand matches them as exact
         * strings.
         */
        private const val EXTRA_COMMAND_START_RECORDING = "EXTRA_START_RECORDING"
        private const val EXTRA_KEY_COMMAND = "EXTRA_COMMAND"
        private const val EXTRA_COMMAND_STOP_RECORDING = "EXTRA_STOP_RECORDING"
        private const val EXTRA_COMMAND_STOP_RECORDING_LOW_BATTERY = "EXTRA_COMMAND_STOP_RECORDING_LOW_BATTERY"
        private const val EXTRA_COMMAND_PAUSE_RECORDING_PERMANENTLY = "EXTRA_COMMAND_PAUSE_RECORDING_PERMANENTLY"

        private const val EXTRA_COMMAND_MUTE_RECORDING = "EXTRA_MUTE_RECORDING"
        private const val EXTRA_COMMAND_INTERRUPT = "EXTRA_COMMAND_INTERRUPT"

        internal val TAG = CoughTrackingService::class.java.name
    }

    @Inject
    @Named("DefaultAudioPathProvider")
    lateinit var audioPathProvider: IAudioPathProvider

    /**
     * Initialized in onCreate and released in onDestroy; startCoughTracking collects its flow of
     * prediction batches.
     */
    @Inject
    internal lateinit var coughTracker: CoughTracker

    @Inject
    protected lateinit var detectBurstUseCase: DetectBurstUseCase

    @Inject
    protected lateinit var toggleManager: IToggleManager

    @Inject
    protected lateinit var sp: IPreferences

    @Inject
    @BluetoothRecordingDeviceRouterQualifier
    internal lateinit var recordingDeviceRouter: AudioRecordingDeviceRouter

    @Inject
    protected lateinit var silenceManager: ISilenceManager

    @Inject
    lateinit var batteryUtil: IBatteryUtil

    @Inject
    protected lateinit var analyticsHelper: IAnalyticsHelper

    @Inject
    protected lateinit var userRepository: IUserRepository

    @Inject
    protected lateinit var eventsRepository: IEventsRepository

    /**
     * Holds the newest delayed start launched by startRecording; handleStartCommand cancels it
     * when a session begins.
     */
    internal var pauseJob: Job? = null
    private var coughSessionJob: Job? = null
    private var heartBeatJob: Job? = null
    /**
     * Collection job of the tracker flow; its completion closes the prediction channel.
     */
    internal var coughTrackingJob: Job? = null

    /**
     * Limits the low-battery warning to one showing until the next charging emission resets it.
     */
    private var isWarningMessageWasShown = false

    /**
     * Partial wake lock that keeps the CPU running with the screen off; it is acquired only after
     * a successful foreground start and is released in onDestroy if held.
     */
    private val wakeLock: PowerManager.WakeLock by lazy { (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_LOCK_TAG) }
    private val manager: NotificationManager by lazy { getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    /**
     * Set only when onCreate reaches the foreground with permission granted; while it is false,
     * onStartCommand ignores every command because the service is already stopping.
     */
    private var isStartCommandAllowed = false

    override fun onCreate() {
        // super.onCreate must run first, because the generated Hilt base class injects the fields
        // there.
        super.onCreate()
        // Without RECORD_AUDIO the service still tries to enter the foreground as required, then
        // posts the interrupted notification and schedules its own stop.
        if (!isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            loge(TAG, "onCreate: isPermissionGranted = false, cancel", true)
            // startForeground can throw here; the failure is only logged so that the interrupted
            // notification and the stop still follow.
            runCatching { handleStartForeground() }.onFailure { loge(it) }
            setInterruptedState()
            // handleStopCommand sets STOPPED and then calls stopSelf from a coroutine, so the
            // service ends after onCreate returns.
            handleStopCommand()
            return
        }
        try {
            handleStartForeground()
        } catch (t: Exception) {
            loge(t)
            loge(TAG, "onCreate: Starting Foreground Service with microphone access is not allowed from background, cancel", true)
            setInterruptedState()
            handleStopCommand()
            return
        }
        isStartCommandAllowed = true
        logd(TAG, "onCreate: isPermissionGranted = true, continue", true)
        // Acquired without a timeout, so it stays held until onDestroy.
        wakeLock.acquire()

        // Each true emission of the Bluetooth preference tells the router that recording can
        // start; false emissions do nothing.
        sp.isBluetoothTrackingEnabledFlow.collectWithLifecycle(this) { enabled ->
            if (enabled) recordingDeviceRouter.onRecordingCanScheduleStart()
        }

        // The tracker is initialized before the battery flow is collected, because a battery
        // emission can lead through startRecording to coughTracker.startCoughTracking.
        coughTracker.initialize()
        subscribeBatteryUpdate()
        recordingDeviceRouter.onStart()

        // Microphone-toggle silencing is followed only on API 31 and above on devices that support
        // the toggle, and the subscription begins one second after creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (toggleManager.supportsMicrophoneToggle) {
                lifecycleScope.launchIfActive(Dispatchers.Main) {
                    delay(1000)
                    subscribeOnRecordingConfigChanged()
                }
            }
        }
    }

    /**
     * A silenced emission pauses with MUTED. An unsilenced one calls handleStartCommand directly
     * with no delay, which returns early if a session is already running or validation fails.
     */
    private fun subscribeOnRecordingConfigChanged() {
        silenceManager.isClientSilencedStateFlow.collectWithLifecycle(this) { isSilenced ->
            if (isSilenced) {
                pauseRecording(RunningState.State.MUTED)
            } else {
                handleStartCommand()
            }
        }
    }

    /**
     * When commands are not allowed, the result of super is returned unchanged. Otherwise
     * START_REDELIVER_INTENT asks the system to recreate the service and resend its last intent if
     * the process is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        if (!isStartCommandAllowed) {
            return result
        }
        logd(
            TAG, "onStartCommand: \nstartId = $startId, \nintent?.extras = ${
                if (intent != null && intent.extras?.keySet() != null) {
                    intent.extras?.keySet()?.map { "it: ${intent.extras?.get(it)}" }?.joinToString(", ")
                } else {
                    null
                }
            }", true
        )
        val command = intent?.getStringExtra(EXTRA_KEY_COMMAND)
        logd(TAG, "onStartCommand: command = $command", true)
        // A null intent or one without a command stops the service; an unknown command string
        // matches no branch and does nothing.
        if (command != null) {
            when (command) {
                // The start goes through startRecording's coroutine, so handleStartCommand runs
                // after onStartCommand has returned.
                EXTRA_COMMAND_START_RECORDING -> startRecording()
                EXTRA_COMMAND_STOP_RECORDING -> handleStopCommand()
                EXTRA_COMMAND_STOP_RECORDING_LOW_BATTERY -> pauseRecording(RunningState.State.BATTERY_PAUSED)
                EXTRA_COMMAND_PAUSE_RECORDING_PERMANENTLY -> handlePauseCommand()
                EXTRA_COMMAND_MUTE_RECORDING -> handleMuteCommand()
                // An interrupt is a pause with the INTERRUPTED state and no resume delay.
                EXTRA_COMMAND_INTERRUPT -> handlePauseCommand(pauseState = RunningState.State.INTERRUPTED)
            }
        } else {
            handleStopCommand()
        }

        return START_REDELIVER_INTENT
    }

    private fun subscribeBatteryUpdate() {
        // Each battery emission goes to onBatteryStateChanged, collected against this service's
        // lifecycle.
        batteryUtil.batteryStateFlow.collectWithLifecycle(this) { state ->
            onBatteryStateChanged(state)
        }
    }

    override fun onDestroy() {
        logd(TAG, "onDestroy", true)
        recordingDeviceRouter.onStop()
        // runBlocking waits until the jobs are cancelled and the state is UNINITIALIZED before the
        // wake lock and tracker are released. onDestroy runs on the main thread, so the
        // Main.immediate switch inside runs inline and does not deadlock.
        runBlocking {
            logd(TAG, "onDestroy launching onRecordingCanceled", true)
            onRecordingCanceled(RunningState(RunningState.State.UNINITIALIZED))
        }
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
        coughTracker.release()
        lifecycleEventManager.onNewEvent(EventListener.Event.LifecycleEvent.Destroyed)
        super.onDestroy()
    }

    /**
     * Maps each prediction to an event, stores them one by one, then passes the whole list with
     * the end timestamp to burst detection; an empty list still reaches execute.
     */
    internal suspend fun addCoughEvents(recordingEndTimestamp: Long, predictions: List<Prediction>) {
        logd(TAG, "startAudioProcessing")
        val events = predictions.map { it.toEvent() }

        events.forEach {
            eventsRepository.addEvent(it)
        }

        detectBurstUseCase.execute(DetectBurstUseCase.DetectBurstParams(events, recordingEndTimestamp))
    }

    internal fun onAudioRecordingError(e: Throwable) {
        loge(TAG, "onAudioRecordingError: $e", true)
        // The handling is launched on lifecycleScope, whose dispatcher is the main thread, so this
        // callback can be called from any thread.
        lifecycleScope.launchIfActive { startGeneralErrorHandling() }
    }

    private suspend fun startGeneralErrorHandling() {
        // Jobs are cancelled and the state becomes PAUSED before the notification is chosen: the
        // interrupted one with a resume action if RECORD_AUDIO is still granted, otherwise one
        // whose action opens the app.
        onRecordingCanceled(RunningState(RunningState.State.PAUSED()))
        if (this@CoughTrackingService.applicationContext.isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            setInterruptedState()
        } else {
            setNoRecordingPermissionState()
        }
    }

    /**
     * Writes LiveData.value, which has to happen on the main thread; background callers reach it
     * through onRecordingCanceled's Main.immediate switch.
     */
    internal fun setRunningState(state: RunningState) {
        mutableRunningStateData.value = state
    }

    /**
     * Only replaces the service notification with a paused one whose action sends the start
     * command; the running state is not changed here.
     */
    private fun setInterruptedState() {
        manager.notify(
            NOTIFICATION_ID, createPausedNotification(
                contentTitle = resources.getString(R.string.all_coughpro),
                contentText = resources.getString(R.string.interruption_push_notifications_title)
            )
        )
    }

    /**
     * Same texts as the interrupted notification, but the action button opens MainActivity instead
     * of sending the start command.
     */
    private fun setNoRecordingPermissionState() {
        manager.notify(
            NOTIFICATION_ID, createPausedNotification(
                contentTitle = resources.getString(R.string.all_coughpro),
                contentText = resources.getString(R.string.interruption_push_notifications_title),
                actionIntent = createOpenAppIntent()
            )
        )
    }

    /**
     * Returns early if silenced or if the battery is at critical level, and does nothing while
     * already RUNNING, so repeated start commands never open a second session.
     */
    internal fun handleStartCommand() {
        logd(TAG, "handleStartCommand executing, runningStateData.value?.state = ${runningStateData.value?.state}", true)

        if (!validateRecordingStartAllowed()) {
            loge("Recording start validation failed")
            return
        }

        if (!isRunning) {
            pauseJob?.cancel()
            val startTimestamp = currentTimestamp
            val session = UUID.randomUUID().toString()

            // Each session is tagged with a random UUID and the timestamp at which it started.
            setRunningState(RunningState(RunningState.State.RUNNING(session), startTimestamp))
            logd(TAG, "startRecording::session = $session, time = ${startTimestamp.format("MMM dd HH:mm:ss")}, serviceInstance = $this", true)

            analyticsHelper.logEvent(AnalyticEvent.TrackingStarted)
            // This class sets restartRecordingService to true only here and clears it only in
            // handleStopCommand.
            sp.restartRecordingService = true

            manager.notify(NOTIFICATION_ID, createRunningNotification())

            updateUserTimezone()
            // Both schedulers cancel their previous job first, so repeated starts leave one loop
            // of each.
            scheduleHeartBeat()
            scheduleCoughSession()
            startCoughTracking()
        }
    }

    /**
     * The tracker emits one result per fragment; each is filtered to coughs and sent into a
     * buffered channel. A consumer on the Default dispatcher writes those batches to the
     * repository, so the collector never waits on storage unless the buffer fills. When collection
     * completes or is cancelled, the channel is closed and the consumer loop ends after the
     * buffered batches are drained.
     */
    private fun startCoughTracking() {
        logd(TAG, "startCoughTracking")
        coughTrackingJob?.cancel()

        val inputChannel = Channel<List<Prediction>>(capacity = Channel.BUFFERED).also { channel ->
            lifecycleScope.launch(Dispatchers.Default) {
                for (predictions in channel) {
                    // The timestamp is taken when a batch is consumed, not when it was recorded; a
                    // batch with no coughs is still sent and processed.
                    addCoughEvents(currentTimestamp, predictions)
                }
            }
        }

        coughTrackingJob = coughTracker.startCoughTracking(AudioParams(durationMs = AUDIO_FRAGMENT_DURATION))
            .collectWithLifecycle(this) { inputChannel.send(it.predictions.filter(Prediction::isCough)) }
            .apply { invokeOnCompletion { inputChannel.close() } }
    }

    private fun validateRecordingStartAllowed(): Boolean {
        logd("isClientSilencedMode = ${silenceManager.isClientSilencedMode}")
        // Silenced mode blocks a start without touching the state.
        if (silenceManager.isClientSilencedMode) return false

        val batteryState = batteryUtil.batteryState
        // A critical battery goes through onBatteryStateChanged, which pauses with BATTERY_PAUSED
        // unless the service is already battery-paused, and the start is refused.
        if (batteryState.isCriticLevel) {
            onBatteryStateChanged(batteryState)
            return false
        }

        return true
    }

    /**
     * Charging first clears both battery notifications and the warning flag. A warning level not
     * yet shown posts the warning and skips the other branches for this emission. Example:
     * critical, not charging, state RUNNING: the service pauses with BATTERY_PAUSED and posts the
     * critical notice. Later, while BATTERY_PAUSED and no longer critical, neither part of the
     * else-if condition holds, so startRecording runs.
     */
    internal fun onBatteryStateChanged(batteryState: BatteryState) {
        logd(TAG, "subscribeBatteryUpdate: level = $batteryState", true)
        if (batteryState.isCharging) {
            manager.cancel(LOW_BATTERY_NOTIFICATION_ID)
            manager.cancel(CRITIC_BATTERY_NOTIFICATION_ID)
            isWarningMessageWasShown = false
        }
        if (batteryState.isWarningLevel && !isWarningMessageWasShown) {
            analyticsHelper.logEvent(AnalyticEvent.LowBatteryNotification.FirstLowBatteryNotification)
            logd(TAG, "subscribeBatteryUpdate: isWarningLevel")
            manager.notify(LOW_BATTERY_NOTIFICATION_ID, createWarningLowBatteryNotification(BatteryPushNotificationModel.WarningPushNotificationModel))
            isWarningMessageWasShown = true
        } else if (batteryState.isCriticLevel && !batteryState.isCharging || !isBatteryPaused) {
            if (batteryState.isCriticLevel && !isBatteryPaused) {
                analyticsHelper.logEvent(AnalyticEvent.LowBatteryNotification.SecondLowBatteryNotification)
                logd(TAG, "subscribeBatteryUpdate: pauseRecording")
                pauseRecording(RunningState.State.BATTERY_PAUSED)
                manager.notify(CRITIC_BATTERY_NOTIFICATION_ID, createWarningLowBatteryNotification(BatteryPushNotificationModel.CriticPushNotificationModel))
            }
        } else {
            logd(TAG, "subscribeBatteryUpdate: startRecording")
            startRecording()
        }
    }

    private fun createWarningLowBatteryNotification(batteryPushNotificationModel: BatteryPushNotificationModel): Notification {
        // Custom layout carrying the model's title and message; on API 30 and below the container
        // gets md_dimen padding on every side.
        val customView = RemoteViews(packageName, R.layout.layout_push_battery_warning).apply {
            setTextViewText(R.id.tvPushBatteryTittle, resources.getString(batteryPushNotificationModel.title))
            setTextViewText(R.id.tvPushBatteryMsg, resources.getString(batteryPushNotificationModel.msg))
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                val padding = resources.getDimensionPixelOffset(R.dimen.md_dimen)
                setViewPadding(R.id.llMainContainer, padding, padding, padding, padding)
            }
        }

        return NotificationUtils()
            .getBuilder(this, manager, ChannelModel.WarningLowBatteryChannelModel())
            .setContentTitle(resources.getString(batteryPushNotificationModel.title))
            .setContentText(resources.getString(batteryPushNotificationModel.msg))
            .setSmallIcon(R.drawable.ic_logo_white)
            .setCustomContentView(customView)
            .setContentIntent(batteryPushNotificationModel.createLowBatteryIntent(this))
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    private fun pauseRecording(pauseState: RunningState.State) {
        logd(TAG, "pauseRecording", true)

        // The state change is launched on lifecycleScope, so the paused notification below is
        // posted before the jobs are cancelled and the state is updated.
        lifecycleScope.launchIfActive {
            onRecordingCanceled(RunningState(pauseState))
        }

        manager.notify(
            NOTIFICATION_ID, createPausedNotification(
                contentTitle = resources.getString(R.string.all_coughpro),
                contentText = resources.getString(R.string.cough_tracking_service_paused_notification_msg)
            )
        )
    }

    /**
     * Works like pauseRecording with MUTED, but the muted notification carries no resume action.
     */
    private fun handleMuteCommand() {
        logd(TAG, "pauseRecording", true)

        lifecycleScope.launchIfActive {
            onRecordingCanceled(RunningState(RunningState.State.MUTED))
        }

        manager.notify(
            NOTIFICATION_ID, createMutedNotification(
                contentTitle = resources.getString(R.string.all_coughpro),
                contentText = resources.getString(R.string.interruption_push_notifications_title)
            )
        )
    }

    /**
     * Ongoing and not auto-cancelled; a tap opens the app, and there are no action buttons.
     */
    private fun createMutedNotification(contentTitle: String, contentText: String): Notification {
        return NotificationUtils()
            .getBuilder(this, manager, ChannelModel.CoughTrackingChannelModel())
            .setSmallIcon(R.drawable.ic_logo_white)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(createOpenAppIntent())
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(false)
            .setOngoing(true)
            .build()
    }

    /**
     * Only the newest delayed job is kept in pauseJob; with the default delay of 0,
     * handleStartCommand runs on the next dispatch.
     */
    private fun startRecording(startDelay: Long = 0) {
        logd(TAG, "startRecording called (startDelay = $startDelay)", true)
        pauseJob = lifecycleScope.launch {
            delay(startDelay)
            handleStartCommand()
        }
    }

    /**
     * Sends one heartbeat immediately, then one every HEART_BEAT_INTERVAL until cancelHeartBeat
     * cancels the loop.
     */
    private fun scheduleHeartBeat() {
        heartBeatJob?.cancel()
        heartBeatJob = lifecycleScope.launch {
            while (isActive) {
                sendHeartBeat(currentTimestamp)
                delay(HEART_BEAT_INTERVAL)
            }
        }.apply {
            invokeOnCompletion { cause -> logd(TAG, "scheduleHeartBeat completed: $cause") }
        }
    }

    /**
     * Example: with a stored startTimestamp of 10:00, a start at 11:30 moves it to 11:30 because
     * 11:30 is later than 11:00, while a start at 10:20 leaves it as it is. After that the loop
     * checks once per hour.
     */
    private fun scheduleCoughSession() {
        coughSessionJob?.cancel()
        coughSessionJob = lifecycleScope.launch {
            while (isActive) {
                if (currentTimestamp > (sp.startTimestamp + COUGH_SESSION_INTERVAL)) {
                    sp.startTimestamp = currentTimestamp
                }
                delay(COUGH_SESSION_INTERVAL)
            }
        }.apply {
            invokeOnCompletion { cause -> logd(TAG, "scheduleCoughSession completed: $cause") }
        }
    }

    /**
     * Heartbeat events are stored with readyToSend already true.
     */
    private suspend fun sendHeartBeat(timestamp: Long) {
        logd(TAG, "sendHeartBeat timestamp: = $timestamp")
        eventsRepository.addEvent(
            com.dradavia.domain.model.event.Event(
                timestamp = timestamp,
                metric = Metric.HEARTBEAT,
                readyToSend = true
            )
        )
    }

    /**
     * Shared by every pause, mute, stop, error and destroy path; it runs on Main.immediate, so the
     * cancels and the LiveData write happen on the main thread, inline if the caller is already
     * there.
     */
    private suspend fun onRecordingCanceled(reasonState: RunningState) {
        withContext(Dispatchers.Main.immediate) {
            coughTrackingJob?.cancel()
            cancelHeartBeat()
            cancelCoughSession()
            setRunningState(reasonState)
        }
    }

    /**
     * Clearing the field makes a second cancel a no-op.
     */
    internal fun cancelCoughSession() {
        coughSessionJob?.cancel()
        coughSessionJob = null
    }

    internal fun cancelHeartBeat() {
        heartBeatJob?.cancel()
        heartBeatJob = null
    }

    /**
     * With the default resumeDelay of 0 nothing is scheduled afterwards; a positive delay pauses
     * and then restarts after that many milliseconds through startRecording.
     */
    private fun handlePauseCommand(resumeDelay: Long = 0, pauseState: RunningState.State = RunningState.State.PAUSED()) {
        logd(TAG, "handlePauseCommand", true)
        pauseRecording(pauseState)
        if (resumeDelay > 0) {
            startRecording(resumeDelay)
        }
    }

    /**
     * The restart flag is cleared first, and stopSelf runs only after the jobs are cancelled and
     * the state is STOPPED; onDestroy later replaces it with UNINITIALIZED.
     */
    private fun handleStopCommand() {
        logd(TAG, "handleStopCommand", true)
        sp.restartRecordingService = false
        lifecycleScope.launch {
            onRecordingCanceled(RunningState(RunningState.State.STOPPED))
            this@CoughTrackingService.stopSelf()
        }
    }

    /**
     * startForeground attaches the notification to the service; the notify that follows posts the
     * same notification again under NOTIFICATION_ID.
     */
    private fun handleStartForeground() {
        val notification = createRunningNotification()
        startForeground(NOTIFICATION_ID, notification)
        manager.notify(NOTIFICATION_ID, notification)
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT, so every open-app intent built here refers to the
     * same PendingIntent; its flags pass through addFlagWithImmutable.
     */
    private fun createOpenAppIntent(): PendingIntent {
        return PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            addFlagWithImmutable(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    /**
     * Targets this service, so the action arrives as a command in onStartCommand; the optional
     * lambda fills in the intent's extras.
     */
    private fun createButtonActionIntent(requestCode: Int, setExtra: (Intent.() -> Unit)? = null): PendingIntent {
        return PendingIntent.getService(
            this, requestCode, Intent(this, CoughTrackingService::class.java).apply {
                setExtra?.let { setExtra() }
            }, addFlagWithImmutable()
        )
    }

    /**
     * Launched and not awaited; destroying the service cancels it with lifecycleScope.
     */
    private fun updateUserTimezone() {
        lifecycleScope.launch {
            userRepository.updateUserTimezoneId()
        }
    }

    private fun createRunningNotification(): Notification {
        return NotificationUtils()
            .getBuilder(this, manager, ChannelModel.CoughTrackingChannelModel())
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .setSmallIcon(R.drawable.ic_logo_white)
            .setContentTitle(resources.getString(R.string.all_coughpro))
            .setContentText(resources.getString(R.string.cough_tracking_service_running_notification_msg))
            .setContentIntent(createOpenAppIntent())
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(false)
            .setOngoing(true)
            .build()
    }

    /**
     * By default the action button sends the start command under RESUME_RECORDING_REQUEST_CODE,
     * while a tap on the notification body opens the app.
     */
    private fun createPausedNotification(
        contentTitle: String,
        contentText: String,
        actionIntent: PendingIntent = createButtonActionIntent(RESUME_RECORDING_REQUEST_CODE) { putExtra(EXTRA_KEY_COMMAND, EXTRA_COMMAND_START_RECORDING) }
    ): Notification {
        return NotificationUtils()
            .getBuilder(this@CoughTrackingService, manager, ChannelModel.CoughTrackingChannelModel())
            .setSmallIcon(R.drawable.ic_logo_white)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(createOpenAppIntent())
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(false)
            .setOngoing(true)
            .addAction(0, resources.getString(R.string.cough_tracking_service_resume_msg), actionIntent)
            .build()
    }

    /**
     * Listeners are reached only through SingleEventManager; the single event defined is
     * LifecycleEvent.Destroyed.
     */
    interface EventListener {
        fun onNevEvent(event: Event)

        sealed class Event(val name: String) {
            sealed class LifecycleEvent : Event("lifecycle_event") {
                object Destroyed : LifecycleEvent()
            }
        }
    }

    /**
     * Listeners are kept in a set, so adding the same listener twice leaves one entry.
     */
    class SingleEventManager<T : EventListener.Event> {
        private val listeners: MutableSet<EventListener> = mutableSetOf()

        /**
         * Both the manager and the set are locked, and both methods take the two locks in the same
         * order.
         */
        @Synchronized
        fun addListener(listener: EventListener) {
            synchronized(listeners) {
                listeners.add(listener)
            }
        }

        // Each listener receives a single event and is then dropped
        @Synchronized
        fun onNewEvent(event: T) {
            synchronized(listeners) {
                // Listeners run on the caller's thread while both locks are held; in this file
                // that thread is onDestroy's main thread.
                listeners.removeAll { listener ->
                    listener.onNevEvent(event)
                    true
                }
            }
        }
    }
}
