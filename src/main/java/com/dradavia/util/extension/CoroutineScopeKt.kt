package com.dradavia.util.extension

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Launches the block only while this scope is active; a cancelled scope starts nothing.
 */
fun CoroutineScope.launchIfActive(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job? = if (isActive) launch(context, block = block) else null
