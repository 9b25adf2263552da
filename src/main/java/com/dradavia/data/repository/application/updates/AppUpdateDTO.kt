/*
 * Carries one release's version name; its companion holds the Firestore field keys that queries
 * and mappers read.
 */
package com.dradavia.data.repository.application.updates

data class AppUpdateDTO(
    val appVersion: String
)
{
    companion object
    {
        const val APP_BUILD_CODE: String = "build_code"
        const val APP_RELEASE_STATUS = "release_status"
        const val APP_UPDATE_VERSION: String = "version_name"
        const val APP_PLATFORM: String = "platform"
    }
}
