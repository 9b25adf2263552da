/*
 * Pairs a trial-active flag with the milliseconds of trial left.
 */
package com.dradavia.domain.model.user

data class TrialStatus(
    val isTrailActive: Boolean,
    val millisLeft: Long
)
