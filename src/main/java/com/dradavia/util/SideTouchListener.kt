/*
 * Callback that receives which side of a view was tapped.
 */
package com.dradavia.util

interface SideTouchListener {
    fun onSideTouch(side: Side)
}
