/*
 * Holds one cough verdict, its score and the peak's millisecond bounds.
 */
package com.zalreza.sdkbinding

data class PredictionResult constructor(
    val isCough: Boolean,
    val predictionScore: Float,
    val peakStartMillis: Int,
    val peakEndMillis: Int,
)
