/*
 * Starts and stops the cough tracking foreground service for the domain layer, and reads its
 * running flag and state from CoughTrackingService's shared companion members.
 * startRecordingService checks three things in order: whether the service already runs, whether a
 * forced app update is pending, and whether microphone permission is granted. It returns
 * Result.Error with a SecurityException for the last two and starts the service only when every
 * check passes.
 */
package com.dradavia.util.service.cough

import android.Manifest
import android.content.Context
import androidx.lifecycle.asFlow
import com.dradavia.domain.Result
import com.dradavia.domain.preferences.IAppUpdatePreferences
import com.dradavia.domain.runners.IRecordingServiceRunner
import com.dradavia.util.extension.isPermissionGranted
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RecordingServiceRunner @Inject constructor(
    @ApplicationContext context: Context,
    private val appUpdatePrefs: IAppUpdatePreferences
) : IRecordingServiceRunner {

    private val appContext: Context = context.applicationContext

    /**
     * Emits nothing until the service has published a state.
     */
    override val runningStateFlow: Flow<RunningState>
        get() = CoughTrackingService.runningStateData.asFlow()

    override fun startRecordingService(): Result<Unit> {
        // Already running counts as success, so a repeated call starts nothing and skips the
        // update and permission checks.
        if (CoughTrackingService.isRunning) return Result.Success(data = Unit)

        if (appUpdatePrefs.isForceUpdate()) return Result.Error(
            exception = SecurityException("Trying to start tracking service while app update is required")
        )

        if (!appContext.isPermissionGranted(Manifest.permission.RECORD_AUDIO))
            return Result.Error(
                exception = SecurityException("Trying to start tracking service without microphone permission")
            )

        CoughTrackingService.startForeground(appContext)

        return Result.Success(data = Unit)
    }

    override fun stopRecordingService() {
        CoughTrackingService.stop(appContext)
    }

    /**
     * Reads the shared flag on each access, so it can change between a check here and a later
     * startRecordingService call.
     */
    override val isRecordingServiceRunning get() = CoughTrackingService.isRunning
}
