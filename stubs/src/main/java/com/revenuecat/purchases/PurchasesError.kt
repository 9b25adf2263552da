// Stand-in for RevenueCat's errors (com.revenuecat.purchases: PurchasesError, PurchasesErrorCode,
// PurchasesException, PurchasesTransactionException): the members this app calls. Named in README.md (Stand-ins).
package com.revenuecat.purchases

/**
 * Only four codes are defined in this stub; RevenueCat's enum has many more.
 */
enum class PurchasesErrorCode(val description: String) {
    PurchaseCancelledError("The purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
    ProductNotAvailableForPurchaseError("The product is not available for purchase."),
    ReceiptAlreadyInUseError("The receipt is already in use by another subscriber."),
}

class PurchasesError(val code: PurchasesErrorCode) {
    val message: String get() = code.description

    override fun toString() = "PurchasesError(code=$code, message='$message')"
}

open class PurchasesException(val error: PurchasesError) : Exception(error.message) {
    val code: PurchasesErrorCode get() = error.code
}

class PurchasesTransactionException(
    error: PurchasesError,
    val userCancelled: Boolean,
) : PurchasesException(error)
