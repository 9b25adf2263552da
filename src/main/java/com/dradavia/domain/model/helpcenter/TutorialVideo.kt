/*
 * Immutable value holding an id, title, description, duration and thumbnails as strings.
 */
package com.dradavia.domain.model.helpcenter

data class TutorialVideo(
    val id: String,
    val title: String,
    val description: String,
    val duration: String,
    val thumbnails: String,
)
