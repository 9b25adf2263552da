package com.zalreza.coughdetector.tracker

import com.zalreza.coughdetector.tracker.model.AudioParams
import com.zalreza.coughdetector.tracker.model.PredictionResult
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Implementations hold one SDK instance shared by all tracking flows, mute state included.
 */
interface CoughTracker {
    fun initialize()
    fun release()
    /**
     * Create a long-term tracking flow. The tracking has to be stopped when user
     * stops monitoring and no longer needs to receive model predictions.
     * */
    fun startCoughTracking(
        audioParams: AudioParams,
        peakSaveStrategy: PeakSaveStrategy = PeakSaveStrategy.DoNotSave
    ): Flow<PredictionResult>

    /**
     * When muted, prediction results are not sent to downstream and current
     * internal model state is reset
     * */
    fun muteTracking()

    fun unMuteTracking()

    /**
     * Selects whether the classifier writes detected peaks to disk during tracking.
     */
    sealed class PeakSaveStrategy {
        object DoNotSave : PeakSaveStrategy()
        // When coughsOnly is true, only peaks classified as coughs are saved into folder.
        data class Save(
            val folder: File,
            val coughsOnly: Boolean = true
        ) : PeakSaveStrategy()

    }
}
