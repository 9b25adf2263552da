/*
 * Fetches the tutorial videos of one playlist by handing the request parameters unchanged to the
 * user repository and converting its reply with toResource.
 */
package com.dradavia.domain.usecase.helpcenter

import com.dradavia.domain.Resource
import com.dradavia.domain.model.helpcenter.TutorialVideo
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.extension.toResource
import javax.inject.Inject

class LoadTutorialVideosUseCase @Inject constructor(
    private val userRepository: IUserRepository
) : UseCase<LoadTutorialVideosUseCase.HelpCenterRequestParams, Resource<List<TutorialVideo>>> {

    override suspend fun execute(
        params: HelpCenterRequestParams
    ): Resource<List<TutorialVideo>> {
        return userRepository
            .getTutorialVideos(params)
            .toResource()
    }

    /**
     * The repository receives this whole object, so the playlist id and the API key always reach
     * it together.
     */
    data class HelpCenterRequestParams(
        val playListId: String,
        val apiKey: String
    )
}
