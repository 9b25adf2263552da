/*
 * A function object that makes a new FacebookDeprecationData stamped with the current local time,
 * with a notification count one higher than the input's.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel

import com.dradavia.domain.model.user.FacebookDeprecationData
import java.time.LocalDateTime

internal object ChangeFacebookRemindLaterTransform :
    (FacebookDeprecationData) -> FacebookDeprecationData {
    override fun invoke(deprecationData: FacebookDeprecationData): FacebookDeprecationData {
        val now = LocalDateTime.now()
        // Builds a fresh instance and leaves the input unchanged, so a count of 1 becomes 2 in the
        // result.
        return FacebookDeprecationData(
            now,
            deprecationData.notificationsCount + 1,
        )
    }
}
