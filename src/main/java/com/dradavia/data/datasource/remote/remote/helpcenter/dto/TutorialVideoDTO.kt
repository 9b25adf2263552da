/*
 * Holds one tutorial video's display fields and keeps its duration as an ISO-8601 string.
 */
package com.dradavia.data.datasource.remote.remote.helpcenter.dto

import java.time.Duration

data class TutorialVideoDTO(
    val id: String,
    val title: String,
    val description: String,
    val duration: String,
    val thumbnails: String
){
    /**
     * Builds mm:ss from the parsed Duration's minute and second parts, so PT4M7S gives "04:07".
     */
    fun durationToTimeFormat() : String {
        val duration = Duration.parse(duration)
        val minutes = duration.toMinutesPart()
        val seconds = duration.toSecondsPart()
        return String.format("%02d:%02d", minutes, seconds)
    }
}
