/*
 * Logs the completion cause it receives as an error; a null cause is logged too.
 */
package com.dradavia.util.service.cough

import com.dradavia.util.extension.loge

object CoughSessionCompletionLogger : (Throwable?) -> Unit {
    override fun invoke(job: Throwable?) {
        loge(CoughTrackingService.TAG, "scheduleCoughSession() coughSessionJob invokeOnCompletion: job = $job", true)
    }
}
