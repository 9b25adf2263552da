/*
 * Contract for turning any Throwable into a message string for display.
 */
package com.dradavia.exception.handler

interface IExceptionHandler {
    fun getErrorMessage(e: Throwable): String
}
