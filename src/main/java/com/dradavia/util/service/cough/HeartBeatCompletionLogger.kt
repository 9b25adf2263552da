/*
 * Logs whatever cause it is given, null included, under the heart beat message.
 */
package com.dradavia.util.service.cough

import com.dradavia.util.extension.loge

object HeartBeatCompletionLogger : (Throwable?) -> Unit {
    override fun invoke(job: Throwable?) {
        loge(CoughTrackingService.TAG, "scheduleHeartBeat() heartBeatJob invokeOnCompletion: job = $job", true)
    }
}
