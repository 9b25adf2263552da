/*
 * Declares a private Boolean flow collector extension that receives a recording config error.
 */
package com.dradavia.util.service.cough

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.onRecordingConfigFailure(updateConfigErr: Throwable) {

}
