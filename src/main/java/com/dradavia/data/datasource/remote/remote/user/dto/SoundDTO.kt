/*
 * Holds one recorded sound's remote fields, with an optional peak link and the user's own nullable
 * self-annotation flags.
 */
package com.dradavia.data.datasource.remote.remote.user.dto

data class SoundDTO(
    val soundId: String,
    val createdAt: Long,
    val sessionId: String?,
    val timestamp: Long,
    val isCough: Boolean,
    val peakUrl: String? = null,
    val annotation: SelfAnnotation? = null,
) {
    data class SelfAnnotation(
        val isCough: Boolean?,
        val isMyCough: Boolean?,
        val isListened: Boolean?,
    )
}
