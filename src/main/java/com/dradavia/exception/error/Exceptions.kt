/*
 * Groups the app's custom exception types as nested classes of one object, so callers throw and
 * match them as Exceptions.Name. Most carry no message. The token, empty-response and
 * network-request types extend IOException, so handlers for IOException also catch them. The
 * voucher types carry fixed messages.
 */
package com.dradavia.exception.error

import java.io.IOException

object Exceptions {
    class NoConnectionException : Exception()
    class NoUserIdException : Exception()
    class WrongCredentialsException : Exception()
    class IncorrectValuesException : Exception()
    class NoDeviceIdException : Exception()
    class UnknownException : Exception()
    class WrongPinException : Exception()
    /**
     * Its three constructors match IOException's, so a message and an underlying cause can be
     * wrapped.
     */
    class TokenFetchException : IOException {
        constructor() : super()

        constructor(message: String) : super(message)

        constructor(message: String, cause: Throwable) : super(message, cause)
    }
    class IncorrectTimeException : Exception()
    class EmptyDataResultException : Exception()
    class DataSyncNotFinishedException : Exception()
    class MissingParameterException : Exception()

    class UserNotFoundException : Exception()
    class NoResponseContentException : IOException()
    class FieldReadingException : Exception()
    class FileNotFoundException : Exception()

    /**
     * Carries the HTTP status code and response body. toString prints these first, then a newline
     * and the default Throwable text, for example "code = 404, body = {...},\n" followed by the
     * class name.
     */
    class NetworkRequestException(val code: Int, val body: String) : IOException() {
        override fun toString(): String {
            return "code = $code, body = $body,\n${super.toString()}"
        }
    }

    /**
     * These fixed texts are what `message` returns for each voucher failure.
     */
    class VoucherExpiredException : Exception("Voucher is expired")
    class VoucherNotExistException : Exception("Voucher doesn't exist")
    class VoucherAlreadyUsedException : Exception("Voucher is already used")
}
