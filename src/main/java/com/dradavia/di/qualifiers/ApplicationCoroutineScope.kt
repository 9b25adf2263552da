package com.dradavia.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marks the app-wide scope so it is not mixed up with other CoroutineScope bindings.
 */
@Qualifier // this annotation for usage of qualifiers in coroutines
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationCoroutineScope
