/*
 * Contract for loading a playlist's tutorial videos with an API key, returning them wrapped in
 * Result.
 */
package com.dradavia.data.datasource.remote.remote.helpcenter

import com.dradavia.data.datasource.remote.remote.helpcenter.dto.TutorialVideoDTO
import com.dradavia.domain.Result

interface IHelpCenterRemoteDataSource {
    suspend fun getTutorialVideos(playListId: String, apiKey: String): Result<List<TutorialVideoDTO>>
}
