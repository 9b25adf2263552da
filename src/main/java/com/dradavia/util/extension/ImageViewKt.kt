/*
 * Recolours an image to one colour while keeping its transparency.
 */
package com.dradavia.util.extension

import android.graphics.PorterDuff
import android.widget.ImageView

fun ImageView.setTint(color: Int) = setColorFilter(color, PorterDuff.Mode.SRC_IN)
