/*
 * Robolectric test that feeds a one-second synthetic signal to AudioRecord through
 * ShadowAudioRecord and checks the predictions CoughTrackerImplementation returns for one
 * recording. The audio source is cleared after the test so that later tests get no audio from it.
 */
package com.zalreza.coughdetector.tracker

import com.zalreza.coughdetector.tracker.model.AudioParams
import java.util.Random
import kotlin.math.exp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
class CoughTrackerImplementationTest {

    @After
    fun tearDown() = ShadowAudioRecord.clearSource()

    @Test
    fun recordedIntervalIsClassifiedIntoPeaks() = runBlocking {
        // one second at 16 kHz: faint noise, a cough-like burst at 200 ms fading out, a click at 650 ms
        val random = Random(1)
        val signal = FloatArray(16_000) { i ->
            val ms = i / 16.0
            val amplitude = when {
                // The burst's envelope falls by a factor of e every 80 ms: from 0.6 at 200 ms to
                // about 0.22 at 280 ms and 0.03 at 440 ms. The 40 ms click stays at a flat 0.5.
                ms >= 200 && ms < 450 -> 0.6 * exp(-(ms - 200) / 80)
                ms >= 650 && ms < 690 -> 0.5
                else -> 0.002
            }
            (amplitude * (2 * random.nextDouble() - 1)).toFloat()
        }
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInFloatArray(audioData: FloatArray, offsetInFloats: Int, sizeInFloats: Int, isBlocking: Boolean): Int {
                // Every read copies from the start of the signal, so each buffer the recorder asks
                // for gets the same opening samples.
                signal.copyInto(audioData, offsetInFloats, 0, sizeInFloats)
                return sizeInFloats
            }
        })
        val tracker = CoughTrackerImplementation()
        tracker.initialize()

        val result = withTimeout(10_000) { tracker.startCoughTracking(AudioParams(durationMs = 1000)).first() }
        tracker.release()

        assertEquals(1000L, result.recordingEndTimestamp - result.recordingStartTimestamp)
        val (cough, click) = result.predictions.also { assertEquals(2, it.size) }
        assertEquals(true, cough.isCough)
        assertEquals(200, cough.peakStartMillis)
        // peakTimestamp is the recording's start time plus the peak's start offset, which is 200
        // ms here.
        assertEquals(result.recordingStartTimestamp + 200, cough.peakTimestamp)
        assertEquals(false, click.isCough)
        assertEquals(650, click.peakStartMillis)
    }
}
