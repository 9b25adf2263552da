/*
 * Converts help-center tutorial video DTOs, singly or as a collection, into domain TutorialVideo
 * objects with a formatted duration.
 */
package com.dradavia.data.mapper

import com.dradavia.data.datasource.remote.remote.helpcenter.dto.TutorialVideoDTO
import com.dradavia.domain.model.helpcenter.TutorialVideo

fun TutorialVideoDTO.toDomain() = TutorialVideo(
    id = id,
    title = title,
    description = description,
    duration = durationToTimeFormat(),
    thumbnails = thumbnails
)

fun Collection<TutorialVideoDTO>.toDomain() = map { it.toDomain() }
