/*
 * Generic contract for a suspending operation that maps parameters to one result.
 */
package com.dradavia.domain.usecase

interface UseCase<P, R> {

    object EmptyParams

    suspend fun execute(params: P): R

}
