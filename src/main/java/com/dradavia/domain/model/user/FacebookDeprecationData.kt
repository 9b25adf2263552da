/*
 * Holds when the Facebook deprecation notice was last shown and how many times, plus a two-attempt
 * limit constant.
 */
package com.dradavia.domain.model.user

import java.time.LocalDateTime

data class FacebookDeprecationData(
    val lastShownDate: LocalDateTime,
    val notificationsCount: Int
) {
    companion object {
        const val MAX_ATTEMPTS_COUNT = 2
    }
}
