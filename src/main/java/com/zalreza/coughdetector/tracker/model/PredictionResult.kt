/*
 * Pairs a recording's start and end timestamps with the predictions made over that span.
 */
package com.zalreza.coughdetector.tracker.model

data class PredictionResult(
    val recordingStartTimestamp: Long,
    val recordingEndTimestamp: Long,
    val predictions: Array<Prediction>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PredictionResult
        // Only the two timestamps decide equality; the predictions array is never compared.
        if (recordingStartTimestamp != other.recordingStartTimestamp) return false
        if (recordingEndTimestamp != other.recordingEndTimestamp) return false
        return true
    }

    override fun hashCode(): Int {
        // Hash uses the same two timestamps as equals, so start 1 and end 2 give 31*1+2=33.
        var result = recordingStartTimestamp.hashCode()
        result = 31 * result + recordingEndTimestamp.hashCode()
        return result
    }
}
