package com.dradavia.presentation.compound.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical LinearLayoutManager of the streak calendar list; its callers use only what
 * LinearLayoutManager offers (stackFromEnd, reverseLayout, scrollToPosition).
 */
class CenterLinearLayoutManager(context: Context) : LinearLayoutManager(context)
