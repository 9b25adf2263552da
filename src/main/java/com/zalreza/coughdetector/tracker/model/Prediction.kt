/*
 * Holds one classified audio peak: its timestamp, cough verdict, score and millisecond bounds.
 */
package com.zalreza.coughdetector.tracker.model

data class Prediction(
    val peakTimestamp: Long,
    val isCough: Boolean,
    val predictionScore: Float,
    val peakStartMillis: Int,
    val peakEndMillis: Int,
)
