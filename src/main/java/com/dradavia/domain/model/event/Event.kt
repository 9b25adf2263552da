/*
 * A timestamped metric reading with two values and send-status flags.
 */
package com.dradavia.domain.model.event

data class Event(
    val timestamp: Long,
    val sensor: String = SENSOR,
    val metric: Metric,
    val value1: Float = 0f,
    val value2: Float = 0f,
    val readyToSend: Boolean = false,
    val isSent: Boolean = false,
){
    companion object{
        /**
         * Used as the sensor default when no sensor is passed.
         */
        private const val SENSOR = "hyfe_alison_v1"
    }
}
