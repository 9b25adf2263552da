/*
 * Authenticates with an IMEI and a cohort, and asks whether the user is Facebook-only.
 */
package com.dradavia.domain.repository

import com.dradavia.domain.Result
import com.dradavia.domain.model.user.User

interface IAuthRepository {

    suspend fun authWithImei(imei: String, cohort: String): Result<User>
    suspend fun isFacebookOnlyUser(): Result<Boolean>
}
