/*
 * Follows the user id and, for each successful id, emits that user's disenrollment results as
 * Resources via toResource. transformLatest cancels the subscription for an earlier id once a
 * newer id arrives, so only values from the latest user get through.
 */
package com.dradavia.domain.usecase.disenrollment

import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.FlowUseCase
import com.dradavia.util.extension.toResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class DisenrollmentUserFlowUseCase @Inject constructor(private val userRepository: IUserRepository) :
    FlowUseCase<FlowUseCase.EmptyParams, Resource<Boolean>> {

  override fun execute(params: FlowUseCase.EmptyParams): Flow<Resource<Boolean>> {
    return userRepository.subscribeOnUserIdChanged()
        .transformLatest {
          emitAll(
              when(it) {
                is Result.Success -> userRepository.subscribeOnUserDisenrollment(it.data)
                is Result.Error -> emptyFlow()
              })
        }.map { it.toResource() }
  }
}
