/*
 * Swallows a flow error, so collection ends without logging or rethrowing.
 */
package com.dradavia.util.service.cough

suspend inline fun ignoreCollectError(err: Throwable) {
    // No op
}
