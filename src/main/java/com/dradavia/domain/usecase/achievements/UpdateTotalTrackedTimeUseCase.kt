/*
 * Fetches the user's total tracked time from the events repository, logs it and stores it in
 * preferences.
 */
package com.dradavia.domain.usecase.achievements

import com.dradavia.domain.Result
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.extension.logd
import javax.inject.Inject

class UpdateTotalTrackedTimeUseCase @Inject constructor(
    private val eventsRepository: IEventsRepository,
    private val sp: IPreferences,
) : UseCase<UseCase.EmptyParams, Unit> {

    companion object {
        private val TAG = UpdateTotalTrackedTimeUseCase::class.java.name
    }

    override suspend fun execute(params: UseCase.EmptyParams) {
        val res = eventsRepository.getUserTimeTracked()

        // Only a Result.Success overwrites the stored total; any other result leaves the previous
        // value in preferences untouched and logs nothing.
        if (res is Result.Success) {
            logd(TAG, "Total time tracked = ${res.data}")
            sp.userTotalTrackedTime = res.data
        }
    }
}
