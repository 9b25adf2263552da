/*
 * Signs in with a custom token obtained for an IMEI and cohort, and passes through the data
 * source's isFacebookOnlyUser flag. Both methods log failures and wrap them in Result.Error.
 */
package com.dradavia.data.repository.auth

import com.dradavia.data.datasource.remote.remote.auth.AuthRemoteDataSource
import com.dradavia.domain.Result
import com.dradavia.domain.model.user.User
import com.dradavia.domain.repository.IAuthRepository
import com.dradavia.util.extension.loge
import javax.inject.Inject

class AuthRepository @Inject constructor(private val authRemoteDataSource: AuthRemoteDataSource) :
    IAuthRepository {

    override suspend fun authWithImei(imei: String, cohort: String): Result<User> {
        return try {
            // The token must be fetched before signing in with it; if either step throws, the rest
            // is skipped.
            val customAuthToken = authRemoteDataSource.getAuthTokenByImei(imei, cohort)

            val authResult = authRemoteDataSource.authWithCustomToken(customAuthToken)

            // A null additionalUserInfo throws here and is returned as an error.
            val isNewUser = authResult.additionalUserInfo!!.isNewUser

            val user = User(isNewUser)

            Result.Success(user)
        } catch (e: Exception) {
            loge(e)

            Result.Error(e)
        }
    }

    override suspend fun isFacebookOnlyUser(): Result<Boolean> {
        return try {
            val isFacebookOnlyUser = authRemoteDataSource.isFacebookOnlyUser()

            Result.Success(isFacebookOnlyUser)
        } catch (e: Exception) {
            loge(e)

            Result.Error(e)
        }
    }
}
