/*
 * Turns microphone audio into a flow of cough predictions from the Alison SDK. Each collection of
 * startCoughTracking opens an AudioRecord, and a Timer thread reads one window of float samples
 * every durationMs. It sends a timestamped copy into a buffered channel that a Default-dispatcher
 * coroutine drains, classifies and emits as a PredictionResult. The mute methods and the timer
 * share isMuted, while start and mute both reset the SDK's memory. Closing the flow stops the
 * timer, cancels the channel and releases the recorder.
 */
package com.zalreza.coughdetector.tracker

import android.media.AudioRecord
import android.util.Log
import com.zalreza.coughdetector.extensions.mapToArray
import com.zalreza.coughdetector.tracker.model.AudioParams
import com.zalreza.coughdetector.tracker.model.Prediction
import com.zalreza.coughdetector.tracker.model.PredictionResult
import com.zalreza.sdkbinding.Alison
import java.time.Instant
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CoughTrackerImplementation : CoughTracker {
    /**
     * Written by the mute methods and read on every timer tick; while true, ticks neither read nor
     * send audio.
     */
    private var isMuted = false
    /**
     * Created on first use by whichever method touches it first.
     */
    private val alison by lazy { Alison() }

    override fun initialize() {
        // Repeated initialize calls skip initSdk once the SDK reports it is initialized.
        if (!alison.isInitialized())
            alison.initSdk()
    }

    override fun release() {
        alison.deInitSdk()
    }

    override fun startCoughTracking(
        audioParams: AudioParams,
        peakSaveStrategy: CoughTracker.PeakSaveStrategy
    ) = run {
        // Runs when startCoughTracking is called, not when the flow is collected.
        alison.resetMemory()
        callbackFlow<PredictionResult> {
            val sampleRate = audioParams.sampleRate
            // Window length in samples, for example 1000 ms at 16000 Hz gives 16000 samples and a
            // 64000-byte recorder buffer.
            val durationSamples = (audioParams.durationMs * sampleRate / 1000).toInt()

            // 4 bytes per float sample
            val audioRecord = createAudioRecord(audioParams, durationSamples * 4)

            // Throwing here closes the flow with this exception for the collector.
            if (!audioRecord.isInitialized)
                throw RecordingError.RecorderNotInitializedError

            // Because trySend never suspends the timer thread, windows are dropped once this
            // buffer fills.
            val dataChannel = Channel<RecordedAudioData>(Channel.BUFFERED)
            launch(Dispatchers.Default) {
                while (isActive) {
                    // Suspends until the timer delivers a window and throws once the channel is
                    // cancelled in awaitClose, ending the loop.
                    val recordedData = dataChannel.receive()
                    val currentTime = recordedData.startTimestamp
                    val audioData = recordedData.pcmData

                    // For example, a window starting at 19000 ms with durationMs 1000 ends at
                    // 20000.
                    val endTime = currentTime + audioParams.durationMs

                    val classificationResults =
                        if (peakSaveStrategy is CoughTracker.PeakSaveStrategy.Save) {
                            alison.classifySamples(
                                audioData,
                                currentTime,
                                peakSaveStrategy.folder.path,
                                peakSaveStrategy.coughsOnly
                            )
                        } else {
                            alison.classifySamples(audioData, currentTime)
                        }

                    // Peak offsets are relative to the window, so start 19000 and peakStartMillis
                    // 250 give peakTimestamp 19250.
                    val mappedPredictions = classificationResults.mapToArray {
                        Prediction(
                            peakTimestamp = currentTime + it.peakStartMillis,
                            isCough = it.isCough,
                            predictionScore = it.predictionScore,
                            peakStartMillis = it.peakStartMillis,
                            peakEndMillis = it.peakEndMillis
                        )
                    }

                    // A result that cannot be buffered is dropped rather than blocking
                    // classification.
                    trySend(
                        PredictionResult(
                            recordingStartTimestamp = currentTime,
                            recordingEndTimestamp = endTime,
                            predictions = mappedPredictions
                        )
                    )
                }
            }

            val bufferSizeInSamples = durationSamples
            val floatData = FloatArray(bufferSizeInSamples)

            // Recording starts before the timer is scheduled so samples accumulate before the
            // first tick.
            audioRecord.startRecording()

            // The first tick is delayed by one full window.
            val dtFirst = audioParams.durationMs

            val timer = Timer()
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    if (!isMuted) {
                        Log.d(
                            TAG,
                            "startCoughTracking: onTimerTick, currentTime = ${Instant.now()}"
                        )
                        // Estimates when the samples about to be read began, for example now 20000
                        // minus 1000 gives 19000.
                        val currentTimeQuizAligned = Instant.now().toEpochMilli() - audioParams.durationMs
                        // A non-blocking read returns only what is already buffered, possibly
                        // fewer samples than requested.
                        val readCount = audioRecord.read(
                            floatData,
                            0,
                            floatData.size,
                            AudioRecord.READ_NON_BLOCKING
                        )
                        // A negative count is an error code, so that tick sends nothing.
                        if (readCount < 0) return
                        // Zeroes indexes from readCount to the end, for example 12000 through
                        // 15999, so a short read carries no samples from the previous tick.
                        floatData.fill(0f, readCount)
                        // A copy of floatData is sent every tick, so a later read cannot
                        // overwrite samples the classifier has not consumed yet.
                        dataChannel.trySend(
                            RecordedAudioData(
                                startTimestamp = currentTimeQuizAligned,
                                pcmData = floatData.copyOf()
                            )
                        )
                    }

                }
            }, dtFirst, audioParams.durationMs)

            // Runs when the collector cancels or the flow closes.
            awaitClose {
                timer.cancel()
                dataChannel.cancel()
                audioRecord.release()
            }
        }
    }

    override fun muteTracking() {
        isMuted = true
        // Windows already queued in the channel are still classified and emitted after muting.
        alison.resetMemory()
    }

    override fun unMuteTracking() {
        // Only clears the flag, so the next tick resumes reading.
        isMuted = false
    }


    private fun createAudioRecord(params: AudioParams, bufferSize: Int) =
        AudioRecord(
            params.source,
            params.sampleRate,
            params.channelConfig,
            params.encodingFormat,
            bufferSize
        )

    private val AudioRecord.isInitialized
        get() = state == AudioRecord.STATE_INITIALIZED

    /**
     * One window of samples paired with its estimated start time in epoch milliseconds.
     */
    class RecordedAudioData(
        val startTimestamp: Long,
        val pcmData: FloatArray
    )

    companion object {
        private const val TAG = "CoughTrackerImplementation"
    }
}
