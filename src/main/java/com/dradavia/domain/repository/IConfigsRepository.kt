/*
 * Supplies the current terms of use version as a plain Int.
 */
package com.dradavia.domain.repository

interface IConfigsRepository {
    suspend fun getCurrentTermsOfUseVersion(): Int
}
