package com.dradavia.util.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 draws its over-scroll glow in its inner RecyclerView, so the mode is set there.
 */
fun ViewPager2.fixSetOverScrollMode(overScrollMode: Int) {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = overScrollMode
}
