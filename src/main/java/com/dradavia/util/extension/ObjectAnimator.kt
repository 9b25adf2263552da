/*
 * Builds a linear animator of the target's progress property that always ends at 100; percentLeft
 * 30 starts it at 70.
 */
package com.dradavia.util.extension

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator

fun createProgressAnimator(target: Any, durationTime: Long, percentLeft: Int): ObjectAnimator =
    ObjectAnimator.ofInt(target, "progress", 100 - percentLeft, 100).apply {
        duration = durationTime
        interpolator = LinearInterpolator()
    }
