/*
 * Screens that show subscription options; SubscriptionAdapter picks each row's labels from it.
 */
package com.dradavia.presentation.main.fragments.premium

enum class PremiumViewType {
    ON_BOARDING, PAYWALL, TRIAL
}
