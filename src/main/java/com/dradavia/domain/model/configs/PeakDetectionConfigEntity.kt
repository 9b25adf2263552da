/*
 * Groups peak-detection thresholds and a high-pass filter frequency into one configuration value.
 */
package com.dradavia.domain.model.configs

data class PeakDetectionConfigEntity(
    val snrThreshold: Int,
    val loudnessThreshold: Int,
    val highPassFreq: Double,
)
