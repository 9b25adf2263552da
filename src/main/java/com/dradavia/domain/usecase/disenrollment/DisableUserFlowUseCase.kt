/*
 * Turns each user-id change from the repository into a Resource without its value: a successful
 * change becomes Success(Unit), and an error passes its exception through as Resource.Error.
 */
package com.dradavia.domain.usecase.disenrollment

import com.dradavia.domain.Resource
import com.dradavia.domain.Result
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DisableUserFlowUseCase @Inject constructor(private val userRepository: IUserRepository) :
    FlowUseCase<FlowUseCase.EmptyParams, Resource<Unit>> {

  override fun execute(params: FlowUseCase.EmptyParams): Flow<Resource<Unit>> {
    return userRepository.subscribeOnUserIdChanged().map { result ->
      when (result) {
        is Result.Success -> {
          // The new id is dropped, so collectors learn only that a change happened.
          Resource.Success(Unit)
        }
        is Result.Error -> {
          Resource.Error(result.exception)
        }
      }
    }
  }
}
