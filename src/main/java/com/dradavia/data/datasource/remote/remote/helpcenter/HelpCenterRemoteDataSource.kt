/*
 * Loads tutorial video details for a YouTube playlist in two requests. The first request reads
 * playlist items to collect video IDs, and the second fetches snippet and content details for
 * those IDs in one batch. Each returned video is mapped into a TutorialVideoDTO. The whole body
 * runs inside executeSafeWithResultAsync, and the list is returned wrapped in Result.Success.
 */
package com.dradavia.data.datasource.remote.remote.helpcenter

import com.google.api.services.youtube.YouTube
import com.dradavia.data.datasource.remote.remote.core.BaseRemoteDataSource
import com.dradavia.data.datasource.remote.remote.helpcenter.dto.TutorialVideoDTO
import com.dradavia.domain.Result
import com.dradavia.util.extension.executeSafeWithResultAsync
import java.io.IOException
import javax.inject.Inject

class HelpCenterRemoteDataSource @Inject constructor(
    private val youTube: YouTube,
) : BaseRemoteDataSource(), IHelpCenterRemoteDataSource {

    companion object {
        // Maximum number of playlist items requested at once
        private const val MAX_RESULT = 50L
    }

    override suspend fun getTutorialVideos(
        playListId: String,
        apiKey: String
    ): Result<List<TutorialVideoDTO>> = executeSafeWithResultAsync {
        // An empty playlist returns an empty success straight away and skips the second request.
        val videoIds = getVideosIds(playListId, apiKey)
        if (videoIds.isEmpty())
            return@executeSafeWithResultAsync Result.Success(emptyList())

        // All IDs go into one comma-separated id parameter, for example "a,b,c", so every video
        // comes back in a single call.
        val response = youTube.videos().list("contentDetails,snippet")
            .setKey(apiKey)
            .setId(videoIds.joinToString(separator = ","))
            .execute()

        val videoTutorialDTOS = mutableListOf<TutorialVideoDTO>()
        response.items.forEach {
            val title = it.snippet.title
            val description = it.snippet.description
            // Only the default-size thumbnail URL is kept.
            val thumbnail = it.snippet.thumbnails.default.url
            // The duration stays as the raw ISO-8601 string from contentDetails and is formatted
            // later by durationToTimeFormat.
            val duration = it.contentDetails.duration
            val videoId = it.id
            videoTutorialDTOS.add(
                TutorialVideoDTO(
                    id = videoId,
                    title = title,
                    description = description,
                    duration = duration,
                    thumbnails =  thumbnail
                )
            )
        }
        Result.Success(videoTutorialDTOS)
    }

    @Throws(IOException::class)
    private suspend fun getVideosIds(playListId: String, apiKey: String) : List<String> {
            // A single page of at most MAX_RESULT items is requested, and only each item's videoId
            // is read.
            val response = youTube.playlistItems().list("contentDetails")
                .setKey(apiKey)
                .setPlaylistId(playListId)
                .setMaxResults(MAX_RESULT)
                .execute()
            return response.items.map { it.contentDetails.videoId  }
        }
}
