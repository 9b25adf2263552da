// Stand-in for the native cough classifier libhyfe_sdk_binding behind com.zalreza.sdkbinding.Alison:
// a Robolectric shadow (named in src/test/resources/robolectric.properties). It keeps the init state,
// finds peaks in the samples by their energy and classifies each peak by its length and attack; the
// memory it keeps is the background level. It writes no peak audio. Named in README.md (Stand-ins).
package com.zalreza.sdkbinding

import kotlin.math.sqrt
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(Alison::class)
class ShadowAlison {
    private var initialized = false

    /** Background level (RMS of a quiet frame), carried from one call to the next. */
    private var background = 0.0

    @Implementation
    fun initSdk() {
        initialized = true
        background = 0.0
    }

    @Implementation
    fun deInitSdk() {
        initialized = false
    }

    @Implementation
    fun isInitialized(): Boolean = initialized

    @Implementation
    fun resetMemory() {
        background = 0.0
    }

    @Implementation
    fun classifySamples(
        samples: FloatArray,
        recordingStartTimestamp: Long,
        peaksAudioFolderPath: String?,
        saveCoughOnly: Boolean,
    ): Array<PredictionResult> {
        check(initialized) { "Alison: classifySamples before initSdk" }
        val frames = samples.size / FRAME_SAMPLES
        if (frames == 0) return emptyArray()
        val rms = DoubleArray(frames) { f ->
            var sum = 0.0
            for (i in f * FRAME_SAMPLES until (f + 1) * FRAME_SAMPLES) sum += samples[i] * samples[i]
            sqrt(sum / FRAME_SAMPLES)
        }
        val median = rms.sorted()[frames / 2]
        background = if (background == 0.0) median else 0.8 * background + 0.2 * median
        val threshold = maxOf(background * LOUDNESS_OVER_BACKGROUND, MIN_PEAK_RMS)

        // runs of loud frames, joined across short quiet gaps
        val peaks = mutableListOf<IntRange>()
        var f = 0
        while (f < frames) {
            if (rms[f] <= threshold) { f++; continue }
            val start = f
            var end = f
            while (f < frames && (rms[f] > threshold || (f - end) <= MAX_GAP_FRAMES)) {
                if (rms[f] > threshold) end = f
                f++
            }
            peaks += start..end
            f = end + 1
        }

        return peaks.map { peak ->
            val loudest = peak.maxBy { rms[it] }
            val lengthMs = (peak.last - peak.first + 1) * FRAME_MS
            // a cough is a burst of a fraction of a second that starts at its loudest
            val coughLength = lengthMs in MIN_COUGH_MS..MAX_COUGH_MS
            val sharpAttack = (loudest - peak.first) * 3 <= peak.last - peak.first
            val loudness = 1.0 - threshold / rms[loudest]
            val shape = (if (coughLength) 0.5 else 0.0) + (if (sharpAttack) 0.5 else 0.0)
            PredictionResult(
                isCough = coughLength && sharpAttack,
                predictionScore = ((loudness + shape) / 2).toFloat(),
                peakStartMillis = peak.first * FRAME_MS,
                peakEndMillis = (peak.last + 1) * FRAME_MS,
            )
        }.toTypedArray()
    }

    companion object {
        const val SAMPLE_RATE = 16000
        private const val FRAME_MS = 10
        private const val FRAME_SAMPLES = SAMPLE_RATE * FRAME_MS / 1000
        private const val MAX_GAP_FRAMES = 3
        private const val LOUDNESS_OVER_BACKGROUND = 4.0
        private const val MIN_PEAK_RMS = 0.01
        private const val MIN_COUGH_MS = 150
        private const val MAX_COUGH_MS = 1000
    }
}

/** Alison's static side: the sample rate the classifier expects. */
@Implements(className = "com.zalreza.sdkbinding.Alison\$Companion")
class ShadowAlisonCompanion {
    @Implementation
    fun getProcessingSampleRate(): Int = ShadowAlison.SAMPLE_RATE
}
