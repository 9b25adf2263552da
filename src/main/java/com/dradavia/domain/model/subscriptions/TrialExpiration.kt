/*
 * Describes how far a trial is from ending, or that it has already ended.
 */
package com.dradavia.domain.model.subscriptions

sealed class TrialExpiration {
    sealed class Trial : TrialExpiration() {
        object ExpireTomorrow : Trial()
        object ExpireToday : Trial()
        data class ExpireInDays(val days: Int) : Trial()
    }

    object Expired : TrialExpiration()
}
