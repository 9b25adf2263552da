package com.dradavia.util.extension

import android.widget.CompoundButton

/**
 * Clearing the listener first stops setChecked from firing it; withListener then replaces any
 * earlier listener.
 */
fun CompoundButton.setIsCheckedNoEvent(isChecked: Boolean, withListener: CompoundButton.OnCheckedChangeListener) {
    setOnCheckedChangeListener(null)
    setChecked(isChecked)
    setOnCheckedChangeListener(withListener)
}
